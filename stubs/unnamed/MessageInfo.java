// Protobuf-lite runtime stand-in.
package unnamed;

public final class MessageInfo {
    public final LiteMessage defaultInstance;
    public final Object[] objects;

    public MessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.objects = objects;
    }
}
