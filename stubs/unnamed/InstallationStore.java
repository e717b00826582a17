// Token server stand-in.
package unnamed;

import java.io.File;

public final class InstallationStore {
    private final File dir;

    public InstallationStore(File dir) {
        this.dir = dir;
    }

    public File cachedEntry() {
        return new File(this.dir, "installation_id");
    }
}
