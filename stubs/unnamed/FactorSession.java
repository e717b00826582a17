// Sign-in service stand-in.
package unnamed;

public final class FactorSession {
    public final String sessionId;

    public FactorSession(String sessionId) {
        this.sessionId = sessionId;
    }
}
