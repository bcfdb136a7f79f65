/*
 * Handles the server reply to disabling the account. On success it wipes the stored login and coin
 * values and closes the calling activity.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;

public class DisableResponseListener implements Response.Listener<String> {
    public Activity activity;

    public DisableResponseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        CoinPrefs coinPrefs = new CoinPrefs(activity);
        // Any other status, including "error" for an unreadable body, does nothing and leaves
        // login and coins intact.
        if (coinPrefs.saveAnswer(response).equals("success")) {
            Prefs.clearLogin(activity);
            coinPrefs.clear();
            Toast.makeText(activity, "Account disabled", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
