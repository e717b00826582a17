/*
 * Keeps only the failure message; the type and details arguments are dropped.
 */
package unnamed;

public final class AuthorizationError {
    public final String message;

    public AuthorizationError(AuthorizationErrorType type, String message, Object details) {
        this.message = message;
    }
}
