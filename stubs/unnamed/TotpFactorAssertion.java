// Sign-in service stand-in.
package unnamed;

public class TotpFactorAssertion extends FactorAssertion {
}
