/*
 * Handles a login reply. On success it promotes the latest coin value to the confirmed balance and
 * calls onLoggedIn; on "disabled" it clears the stored login. Other statuses do nothing.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;

public class StoredLoginResponseListener implements Response.Listener<String> {
    public Activity activity;

    public StoredLoginResponseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        CoinPrefs coinPrefs = new CoinPrefs(activity);
        String status = coinPrefs.saveAnswer(response);
        if (status.equals("success")) {
            // saveAnswer has just stored the reply's coin value as the latest one. If the reply
            // had none, the previous latest value is copied instead.
            coinPrefs.setCoins(coinPrefs.getLatestCoins());
            onLoggedIn();
        } else if (status.equals("disabled")) {
            Prefs.clearLogin(activity);
            Toast.makeText(activity, "This account is disabled", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty hook called after a successful login; LoginResponseListener overrides it.
     */
    public void onLoggedIn() {
    }
}
