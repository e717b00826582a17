// Sign-in service stand-in.
package unnamed;

public class AuthUser {
}
