/*
 * Builds a LinkedHashMap from the pairs in argument order; a repeated key keeps its first position
 * and takes the last value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Maps {
    public static Map mapOf(ValuePair... pairs) {
        Map map = new LinkedHashMap();
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
