// Stand-in for a Firebase phone credential (not served here): the verification id and the typed code.
package com.mirinix.realcashplaygames.LoginActivity;

public class PhoneCredential {
    public String verificationId, code;

    public PhoneCredential(String verificationId, String code) {
        this.verificationId = verificationId;
        this.code = code;
    }
}
