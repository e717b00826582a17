// Sign-in service stand-in.
package unnamed;

public final class FinalizeSignInRequest extends BackendRequest {
    public FinalizeSignInRequest(FactorAssertion assertion, String sessionId, String tenantId) {
    }
}
