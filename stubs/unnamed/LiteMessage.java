// Protobuf-lite runtime stand-in.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class LiteMessage {
    public static final Map<Class, LiteMessage> defaultInstances = new HashMap<>();

    public static void registerDefault(Class type, LiteMessage defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public abstract Object dynamicMethod(int kind);
}
