// Sign-in service stand-in.
package unnamed;

public final class PhoneFactorAssertion extends FactorAssertion {
    public PhoneFactorAssertion(PhoneCredential credential) {
    }
}
