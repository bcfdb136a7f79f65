package com.mirinix.realcashplaygames.LoginActivity;

import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.mirinix.realcashplaygames.Json;
import com.mirinix.realcashplaygames.LoginActivity_2;

public class SignInCompleteListener implements FirebaseAuth.OnCompleteListener {
    public LoginActivity_2 activity;

    public SignInCompleteListener(LoginActivity_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(FirebaseAuth.Task task) {
        if (!task.successful) {
            Toast.makeText(activity, "Invalid OTP", Toast.LENGTH_SHORT).show();
            return;
        }
        new Prefs(activity);
        Prefs.editor.putString(Prefs.nameKey, LoginActivity_2.pendingName).putString(Prefs.mobileKey, LoginActivity_2.pendingNumber).commit();
        Json.sendLoginOtp(activity, LoginActivity_2.pendingName, LoginActivity_2.pendingNumber);
    }
}
