/*
 * Holds either a success value or a FailureResult, for TaggedFunction to unpack.
 */
package unnamed;

public final class OutcomeValue {
    public final Object value;

    public OutcomeValue(Object value) {
        this.value = value;
    }
}
