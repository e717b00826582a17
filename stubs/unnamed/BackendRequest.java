// Sign-in service stand-in.
package unnamed;

public class BackendRequest {
    public AuthUser user;
    public AuthResultCallback callback;

    public void setApp(AppInstance app) {
    }
}
