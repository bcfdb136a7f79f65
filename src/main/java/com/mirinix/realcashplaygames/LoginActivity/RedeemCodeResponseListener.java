/*
 * Shows the outcome of redeeming a code and stores any returned coin value through
 * CoinPrefs.saveAnswer.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;

public class RedeemCodeResponseListener implements Response.Listener<String> {
    public Activity activity;

    public RedeemCodeResponseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        String status = new CoinPrefs(activity).saveAnswer(response);
        // Maps the status to a toast. "success" and "used" get their own text; anything else,
        // including "error" for an unreadable body, reads as an invalid code.
        String message = status.equals("success") ? "Code redeemed" : status.equals("used") ? "Code already used" : "Invalid code";
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
