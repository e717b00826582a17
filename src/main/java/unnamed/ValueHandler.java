/*
 * Single-value callback with no result.
 */
package unnamed;

public interface ValueHandler {
    void invoke(Object value);
}
