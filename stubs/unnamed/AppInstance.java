// Sign-in service stand-in: one app per name.
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;

public final class AppInstance {
    private static final Map<String, AppInstance> APPS = new HashMap<>();
    public FirebaseAuth auth;

    public static synchronized AppInstance forName(String name) {
        return APPS.computeIfAbsent(name, key -> new AppInstance());
    }
}
