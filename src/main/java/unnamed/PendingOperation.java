/*
 * Owns a TaskCompletionSource whose task stays pending until someone completes it.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingOperation {
    public final TaskCompletionSource completion = new TaskCompletionSource();
}
