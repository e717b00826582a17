/*
 * Receives one raw reply object, which may be null.
 */
package unnamed;

public interface ReplyListener {
    void onReply(Object reply);
}
