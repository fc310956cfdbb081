/*
 * Starts one ApplicationImpl with fixed arguments before all tests. The tests then inspect what
 * the startup steps left in the shared startup context and in ArC's synthetic bean providers.
 * Methods run in Order order, and the stop test carries the highest value so it runs last.
 * Stopping closes the executor and event loops that the other tests still use.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.runtime.ArcRecorder;
import io.netty.channel.EventLoopGroup;
import io.smallrye.context.SmallRyeContextManagerProvider;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class ApplicationImplTest {
    static final String[] ARGS = { "first", "second" };
    /**
     * Shared by every test, so all of them see the same started instance.
     */
    static final ApplicationImpl APPLICATION = new ApplicationImpl();

    @BeforeAll
    static void start() {
        APPLICATION.start(ARGS);
    }

    static Object value(String key) {
        return ApplicationImpl.STARTUP_CONTEXT.getValue(key);
    }

    @Test
    public void registersEverySyntheticBeanWithALiveObjectOfItsType() throws Exception {
        // Raw cast so that each provider can be applied with a null argument.
        Map<String, Function> providers = (Map) ArcRecorder.syntheticBeanProviders;
        assertEquals(10, providers.size());
        for (Map.Entry<String, Function> provider : providers.entrySet()) {
            String key = provider.getKey();
            // Drops the suffix after the last underscore and turns the remaining underscores into
            // dots; for example, io_smallrye_context_SmallRyeManagedExecutor_c8a6… gives
            // io.smallrye.context.SmallRyeManagedExecutor.
            String type = key.substring(0, key.lastIndexOf('_')).replace('_', '.');
            // The managed executor is created by the ArC container, whose bean classes this project does not hold.
            if (!type.endsWith("SmallRyeManagedExecutor")) {
                assertTrue(Class.forName(type).isInstance(provider.getValue().apply(null)), key);
            }
        }
        // The Object-typed provider must return the very array passed to start, not a copy.
        assertSame(ARGS, providers.get("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a").apply(null));
        assertTrue(providers.containsKey("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8"));
    }

    @Test
    public void runsTasksOnTheExecutorThatContextPropagationUses() throws Exception {
        ExecutorService executor = (ExecutorService) value("proxykey55");
        assertEquals("ran", executor.submit(() -> "ran").get());
        assertSame(executor, SmallRyeContextManagerProvider.getManager().getDefaultExecutorService());
    }

    @Test
    public void buildsVertxWithTheConfiguredEventLoops() {
        int eventLoops = 0;
        // EventLoopGroup is Iterable, so the loops are counted by walking it.
        for (Object loop : ((Supplier<EventLoopGroup>) value("proxykey60")).get()) {
            eventLoops++;
        }
        // Set by surefire.
        assertEquals(2, eventLoops);
    }

    @Test
    @Order(Integer.MAX_VALUE)
    public void stopShutsDownTheExecutorAndVertx() {
        // Taken before stop so that the same group can still be checked after the context is
        // closed.
        EventLoopGroup mainEventLoops = ((Supplier<EventLoopGroup>) value("proxykey60")).get();
        APPLICATION.stop();
        assertTrue(((ExecutorService) value("proxykey55")).isShutdown());
        assertTrue(mainEventLoops.isShutdown());
    }
}
