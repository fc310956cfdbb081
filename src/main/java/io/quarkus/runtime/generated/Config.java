/*
 * Fills two config roots when the class loads, using reflection. read walks the public fields of a
 * root and builds each key from the prefix plus the field name in hyphenated form. Fields whose
 * type is a config group get a new instance, filled recursively under the key plus a dot. All
 * other fields take the property from MicroProfile Config, else the ConfigItem default, and
 * convert turns that string into the field's declared type. Both static fields are filled in
 * declaration order on first use of Config.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.time.Duration;
import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;

import org.eclipse.microprofile.config.ConfigProvider;

public class Config {
    public static ThreadPoolConfig ThreadPoolConfig = read(new ThreadPoolConfig(), "quarkus.thread-pool.");
    public static VertxConfiguration VertxConfiguration = read(new VertxConfiguration(), "quarkus.vertx.");

    /**
     * Sets every public field of root, and of its config groups, from the property named by the
     * prefix and the hyphenated field name, else from the field's default.
     */
    private static <T> T read(T root, String prefix) {
        org.eclipse.microprofile.config.Config config = ConfigProvider.getConfig();
        try {
            for (Field field : root.getClass().getFields()) {
                // A hyphen goes only between a lowercase letter or digit and an uppercase one; for
                // example, keepAliveTime under the thread-pool prefix gives
                // quarkus.thread-pool.keep-alive-time.
                String key = prefix + field.getName().replaceAll("([a-z0-9])([A-Z])", "$1-$2").toLowerCase();
                if (field.getType().isAnnotationPresent(ConfigGroup.class)) {
                    field.set(root, read(field.getType().getConstructor().newInstance(), key + "."));
                    continue;
                }
                // Every public field that is not a group must carry ConfigItem, because a missing
                // annotation makes this null.
                String defaultValue = field.getAnnotation(ConfigItem.class).defaultValue();
                String value = config.getOptionalValue(key, String.class)
                        .orElse(defaultValue.equals(ConfigItem.NO_DEFAULT) ? "" : defaultValue);
                field.set(root, convert(field.getGenericType(), value));
            }
        } catch (ReflectiveOperationException e) {
            // Because read runs from the static initializers, this surfaces as a failure to
            // initialize the Config class.
            throw new IllegalStateException(e);
        }
        return root;
    }

    private static Object convert(Type type, String value) {
        // A parameterized type is treated as Optional of its first type argument; an element that
        // is itself parameterized is split on commas without trimming, so "a,b" becomes the list
        // a, b.
        if (type instanceof ParameterizedType) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (value.isEmpty()) {
                return Optional.empty();
            }
            return Optional.of(element instanceof ParameterizedType ? List.of(value.split(",")) : convert(element, value));
        }
        if (type == String.class) {
            return value;
        }
        // For example, the test shows "2M" parsing to two minutes.
        if (type == Duration.class) {
            return DurationConverter.parseDuration(value);
        }
        if (type == OptionalInt.class) {
            return value.isEmpty() ? OptionalInt.empty() : OptionalInt.of(Integer.parseInt(value));
        }
        if (type == boolean.class) {
            return Boolean.parseBoolean(value);
        }
        if (type == float.class) {
            return value.isEmpty() ? 0f : Float.parseFloat(value);
        }
        // Any other type falls back to an int, with an empty value giving zero.
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }
}
