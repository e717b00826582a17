// Sign-in service stand-in: one per app.
package com.google.firebase.auth;

import unnamed.AppInstance;
import unnamed.AuthBackend;

public final class FirebaseAuth {
    public final AppInstance a;
    public final AuthBackend e = new AuthBackend();
    public String k;

    private FirebaseAuth(AppInstance app) {
        this.a = app;
    }

    /**
     * Cached in app.auth, not the library's component registry.
     */
    public static synchronized FirebaseAuth getInstance(AppInstance app) {
        if (app.auth == null) {
            app.auth = new FirebaseAuth(app);
        }
        return app.auth;
    }
}
