/*
 * Sends a single reply object back for a received message.
 */
package unnamed;

public interface ChannelReply {
    void reply(Object reply);
}
