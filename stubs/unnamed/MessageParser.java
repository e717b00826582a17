// Protobuf-lite runtime stand-in.
package unnamed;

public interface MessageParser {
}
