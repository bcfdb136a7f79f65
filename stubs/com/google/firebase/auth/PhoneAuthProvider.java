// Stand-in for Firebase phone verification (not served here): sends no SMS, makes a 6-digit code and logs it.
package com.google.firebase.auth;

import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class PhoneAuthProvider {
    public static Map<String, String> codes = new HashMap<>();

    public static void verifyPhoneNumber(String phone, OnVerificationStateChangedCallbacks callbacks) {
        String verificationId = phone + "/" + codes.size();
        String code = String.valueOf(100000 + new SecureRandom().nextInt(900000));
        codes.put(verificationId, code);
        Log.e("Res", "OTP for " + phone + ": " + code);
        callbacks.onCodeSent(verificationId);
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    /**
     * Declares only onCodeSent, as abstract; Firebase's callbacks instead require
     * onVerificationCompleted and onVerificationFailed.
     */
    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onCodeSent(String verificationId);
    }
}
