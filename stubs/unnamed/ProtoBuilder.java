// Protobuf-lite runtime stand-in.
package unnamed;

public final class ProtoBuilder {
    public final LiteMessage defaultInstance;

    public ProtoBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
