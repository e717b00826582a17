// Upload service stand-in.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Scheduler {
    public final Map<EventContext, Integer> attempts = new HashMap<>();

    public void schedule(EventContext eventContext, int attempt, boolean force) {
        this.attempts.put(eventContext, attempt);
    }
}
