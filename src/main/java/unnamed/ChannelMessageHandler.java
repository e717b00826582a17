/*
 * Handles one incoming message and answers through the supplied reply.
 */
package unnamed;

public interface ChannelMessageHandler {
    void onMessage(Object message, ChannelReply reply);
}
