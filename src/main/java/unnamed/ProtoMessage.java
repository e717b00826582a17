/*
 * Message type with a string field and a repeated item list that answers framework requests
 * through dynamicMethod. The request number is translated through SwitchMapHolder.ORDINAL_MAP and
 * then yields a new instance, a builder, schema info, the shared default, a lazily created parser
 * or an initialized flag. The static block registers the default instance so that lookups by class
 * find it.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage {
    public static final int TAG = 0;
    private static volatile MessageParser PARSER;
    private String name_ = "";
    private ProtoList items = ProtoArrayList.EMPTY;
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        LiteMessage.registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Request i reads ORDINAL_MAP[i - 1]. For example, i = 4 reads index 3, which holds 1, so
        // a fresh ProtoMessage is returned.
        switch (SwitchMapHolder.ORDINAL_MAP[i - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", ItemMessage.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER field makes sure only one
                // DefaultParser is published, even when threads race on first use.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
