/*
 * Process-wide static maps that hold resolver states and assertions by string id.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ResolverHost {
    public static final Map resolvers = new HashMap();
    public static final Map assertions = new HashMap();
}
