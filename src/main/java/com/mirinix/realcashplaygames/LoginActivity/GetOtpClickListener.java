/*
 * Checks the login form and starts phone verification. It stores the name, number and optional
 * redeem code in LoginActivity_2's static pending fields, where the sign-in and login listeners
 * read them later.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.PhoneAuthProvider;
import com.mirinix.realcashplaygames.LoginActivity_2;

public class GetOtpClickListener implements View.OnClickListener {
    public LoginActivity_2 activity;

    public GetOtpClickListener(LoginActivity_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String name = LoginActivity_2.getNameEdit(activity).getText().toString().trim();
        String phone = LoginActivity_2.getPhoneEdit(activity).getText().toString().trim();
        // All three conditions must hold. Otherwise nothing is stored and no code is requested, so
        // the register button stays disabled.
        if (name.isEmpty() || phone.isEmpty() || !LoginActivity_2.getTermsCheckBox(activity).isChecked()) {
            Toast.makeText(activity, "Enter your name and phone, accept the terms", Toast.LENGTH_SHORT).show();
            return;
        }
        LoginActivity_2.pendingName = name;
        LoginActivity_2.pendingNumber = LoginActivity_2.setSavedPhone(activity, phone);
        // This may be empty; in that case LoginResponseListener skips the redeem step.
        LoginActivity_2.pendingCode = LoginActivity_2.getCodeEdit(activity).getText().toString().trim();
        PhoneAuthProvider.verifyPhoneNumber(phone, activity.authCallback);
    }
}
