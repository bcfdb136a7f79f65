// Stand-in for Firebase phone verification (not served here): sends no SMS, makes a 6-digit code and logs it.
package com.mirinix.realcashplaygames.LoginActivity;

import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class PhoneAuth {
    public static Map<String, String> codes = new HashMap<>();

    public static void verifyPhoneNumber(String phone, Callbacks callbacks) {
        String verificationId = phone + "/" + codes.size();
        String code = String.valueOf(100000 + new SecureRandom().nextInt(900000));
        codes.put(verificationId, code);
        Log.e("Res", "OTP for " + phone + ": " + code);
        callbacks.onCodeSent(verificationId);
    }

    public static PhoneCredential getCredential(String verificationId, String code) {
        return new PhoneCredential(verificationId, code);
    }

    public abstract static class Callbacks {
        public abstract void onCodeSent(String verificationId);
    }
}
