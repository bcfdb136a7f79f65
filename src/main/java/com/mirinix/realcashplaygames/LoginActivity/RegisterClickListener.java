/*
 * Signs in with the entered OTP, using the verification id that VerificationCallbacks stored when
 * the code was sent; that same callback enables this button.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.PhoneAuthProvider;
import com.mirinix.realcashplaygames.LoginActivity_2;

public class RegisterClickListener implements View.OnClickListener {
    public LoginActivity_2 activity;

    public RegisterClickListener(LoginActivity_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String otp = LoginActivity_2.getOtpEdit(activity).getText().toString().trim();
        // An empty OTP only shows a toast and sends nothing.
        if (otp.isEmpty()) {
            Toast.makeText(activity, "Enter the OTP", Toast.LENGTH_SHORT).show();
            return;
        }
        LoginActivity_2.signInWithCredential(activity, PhoneAuthProvider.getCredential(LoginActivity_2.getVerificationId(activity), otp));
    }
}
