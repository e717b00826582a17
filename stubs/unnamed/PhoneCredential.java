// Sign-in service stand-in.
package unnamed;

public final class PhoneCredential {
    public static PhoneCredential fromCode(String verificationId, String smsCode) {
        return new PhoneCredential();
    }
}
