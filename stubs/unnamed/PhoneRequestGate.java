// Sign-in service stand-in: the check passes.
package unnamed;

public final class PhoneRequestGate {
    public static void check() {
    }
}
