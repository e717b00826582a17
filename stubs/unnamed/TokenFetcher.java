// Token server stand-in.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TokenFetcher {
    public final InstallationsApi installations;

    public TokenFetcher(InstallationsApi installations) {
        this.installations = installations;
    }

    public Task requestToken() {
        return Tasks.call(Runnable::run, () -> "token:" + ((Installations) this.installations).getId());
    }
}
