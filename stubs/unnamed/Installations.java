// Token server stand-in.
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

public final class Installations implements InstallationsApi {
    public final InstallationStore store;

    public Installations(InstallationStore store) {
        this.store = store;
    }

    public String getId() throws IOException {
        Path entry = this.store.cachedEntry().toPath();
        if (!Files.exists(entry)) {
            Files.writeString(entry, UUID.randomUUID().toString());
        }
        return Files.readString(entry);
    }
}
