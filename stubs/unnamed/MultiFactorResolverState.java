// Sign-in service stand-in.
package unnamed;

public final class MultiFactorResolverState {
    public final String appName;
    public final FactorSession session;
    public final AuthUser user;

    public MultiFactorResolverState(String appName, FactorSession session, AuthUser user) {
        this.appName = appName;
        this.session = session;
        this.user = user;
    }
}
