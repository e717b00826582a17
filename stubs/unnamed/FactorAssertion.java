// Sign-in service stand-in.
package unnamed;

public abstract class FactorAssertion {
}
