// Sign-in service stand-in.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaggedContinuation implements Continuation {
    public TaggedContinuation(Object target, int kind) {
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
