/*
 * Receives an integer error code; a failure relay delivers 2.
 */
package unnamed;

public interface PositionRequest {
    void onError(int code);
}
