// Sign-in service stand-in.
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthResultCallback {
    public AuthResultCallback(FirebaseAuth auth) {
    }
}
