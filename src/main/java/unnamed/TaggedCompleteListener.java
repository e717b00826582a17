/*
 * Turns a finished Task into an OutcomeValue for the TaggedFunction held as target. On success it
 * passes the task's result; on failure it passes a FailureResult that wraps a ChannelError with
 * code unknown.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaggedCompleteListener implements OnCompleteListener {
    public final Object target;

    public TaggedCompleteListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        Object outcome = task.isSuccessful() ? task.getResult() : new FailureResult(Results.createFailure(task.getException()));
        ((TaggedFunction) this.target).invoke(new OutcomeValue(outcome));
    }
}
