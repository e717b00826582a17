package unnamed;

/**
 * Receives a boolean handled flag, taken from the handled field of a reply.
 */
public interface KeyEventResponder {
    void onResponse(boolean handled);
}
