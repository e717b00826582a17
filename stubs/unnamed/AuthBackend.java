// Sign-in service stand-in: accepts every request.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AuthBackend {
    public Task execute(BackendRequest request) {
        return Tasks.forResult(request.user != null ? request.user : new AuthUser());
    }
}
