/*
 * Finishes phone sign-in. A failed task shows "Invalid OTP". A successful one saves the pending
 * name and number as the stored login, then passes them to Json.sendLoginOtp.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.mirinix.realcashplaygames.Json;
import com.mirinix.realcashplaygames.LoginActivity_2;

public class SignInCompleteListener implements OnCompleteListener<Void> {
    public LoginActivity_2 activity;

    public SignInCompleteListener(LoginActivity_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (!task.isSuccessful()) {
            Toast.makeText(activity, "Invalid OTP", Toast.LENGTH_SHORT).show();
            return;
        }
        // Constructed so that the static Prefs.editor points at the login file. commit writes
        // synchronously, so the values are saved before the request is made.
        new Prefs(activity);
        Prefs.editor.putString(Prefs.nameKey, LoginActivity_2.pendingName).putString(Prefs.mobileKey, LoginActivity_2.pendingNumber).commit();
        Json.sendLoginOtp(activity, LoginActivity_2.pendingName, LoginActivity_2.pendingNumber);
    }
}
