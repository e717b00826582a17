// Protobuf-lite runtime stand-in.
package unnamed;

public final class DefaultParser implements MessageParser {
}
