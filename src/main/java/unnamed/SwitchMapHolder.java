/*
 * Holds a lookup table from KindValues positions to the case numbers that
 * ProtoMessage.dynamicMethod switches on. The table is sized by the number of KindValues constants
 * and filled once at class load.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] ORDINAL_MAP;

    static {
        ORDINAL_MAP = new int[KindValues.values().length];
        try {
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Index 0 maps to 6, so request 1 in dynamicMethod returns the byte 1 flag.
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
