/*
 * Abstract checked exception that stores a CharSequence message as text, passing null through; the
 * detail argument is not kept.
 */
package unnamed;

public abstract class MessageException extends Exception {
    public static final int INIT_MARKER = 0;

    public MessageException(CharSequence message, String detail) {
        super(message != null ? message.toString() : null);
    }
}
