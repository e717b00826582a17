/*
 * Wraps any exception as a ChannelError with the code unknown and the exception's message.
 */
package unnamed;

public final class Results {
    public static ChannelError createFailure(Exception exception) {
        return new ChannelError("unknown", exception.getMessage());
    }
}
