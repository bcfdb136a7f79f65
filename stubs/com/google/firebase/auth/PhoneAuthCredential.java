// Stand-in for a Firebase phone credential (not served here): the verification id and the typed code.
package com.google.firebase.auth;

public class PhoneAuthCredential {
    public String verificationId, code;

    public PhoneAuthCredential(String verificationId, String code) {
        this.verificationId = verificationId;
        this.code = code;
    }
}
