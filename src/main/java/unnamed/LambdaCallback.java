package unnamed;

/**
 * Single-argument callback that accepts any value and returns nothing.
 */
public interface LambdaCallback {
    void invoke(Object value);
}
