/*
 * Checks that Config reads a root's default, a nested group's default, and a property set from
 * outside, here 2M, which takes the place of a 60 default.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.Duration;

import org.junit.jupiter.api.Test;

public class ConfigTest {
    @Test
    public void readsDefaultsAndPropertiesIntoRootsAndGroups() {
        assertEquals(Duration.ofSeconds(30), Config.ThreadPoolConfig.keepAliveTime);
        assertEquals(Duration.ofSeconds(5), Config.VertxConfiguration.resolver.queryTimeout);
        // Set by surefire as 2M over the default 60.
        assertEquals(Duration.ofMinutes(2), Config.VertxConfiguration.eventbus.connectTimeout);
    }
}
