/*
 * Names the method a platform call requests; it carries no arguments.
 */
package unnamed;

public final class MethodCallInfo {
    public final String method;

    public MethodCallInfo(String method) {
        this.method = method;
    }
}
