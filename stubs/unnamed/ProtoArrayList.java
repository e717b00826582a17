// Protobuf-lite runtime stand-in.
package unnamed;

public final class ProtoArrayList implements ProtoList {
    public static final ProtoArrayList EMPTY = new ProtoArrayList();
}
