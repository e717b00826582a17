/*
 * Single-argument callback that takes any value and returns nothing.
 */
package unnamed;

public interface ResultConsumer {
    void invoke(Object value);
}
