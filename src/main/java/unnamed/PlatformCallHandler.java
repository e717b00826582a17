/*
 * Handles one named platform call and reports back through a CallResult.
 */
package unnamed;

public interface PlatformCallHandler {
    void onMethodCall(MethodCallInfo call, CallResult result);
}
