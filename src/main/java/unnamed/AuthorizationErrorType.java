/*
 * Lists authorization error kinds; a failure to authorize is the only one.
 */
package unnamed;

public enum AuthorizationErrorType {
    AUTHORIZE_FAILURE
}
