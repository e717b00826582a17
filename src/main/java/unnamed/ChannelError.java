/*
 * Checked exception that carries a string error code next to its message.
 */
package unnamed;

public final class ChannelError extends Exception {
    public final String code;

    public ChannelError(String code, String message) {
        super(message);
        this.code = code;
    }
}
