/*
 * Handles Firebase phone verification sending a code. It stores the verification id that
 * RegisterClickListener needs and only then enables the register button, so an OTP cannot be
 * submitted before an id exists.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.widget.Toast;

import com.google.firebase.auth.PhoneAuthProvider;
import com.mirinix.realcashplaygames.LoginActivity_2;

public class VerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public LoginActivity_2 activity;

    public VerificationCallbacks(LoginActivity_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeSent(String verificationId) {
        LoginActivity_2.setVerificationId(activity, verificationId);
        LoginActivity_2.getRegisterButton(activity).setEnabled(true);
        Toast.makeText(activity, "OTP sent", Toast.LENGTH_SHORT).show();
    }
}
