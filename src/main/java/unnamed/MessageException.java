package unnamed;

public abstract class MessageException extends Exception {
    public static final int INIT_MARKER = 0;

    public MessageException(CharSequence charSequence, String detail) {
        super(charSequence != null ? charSequence.toString() : null);
    }
}
