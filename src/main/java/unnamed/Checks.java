/*
 * Argument guards: notNull throws NullPointerException on null, and notEmpty throws
 * IllegalArgumentException on a null or empty string.
 */
package unnamed;

import java.util.Objects;

public final class Checks {
    public static void notNull(Object value) {
        Objects.requireNonNull(value);
    }

    public static void notEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException();
        }
    }
}
