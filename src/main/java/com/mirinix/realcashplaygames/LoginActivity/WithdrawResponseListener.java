/*
 * Stores any coin value in a withdrawal reply. It shows a toast only for "insufficient"; every
 * other status stays silent.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.widget.Toast;

import com.android.volley.Response;
import com.mirinix.realcashplaygames.MyApplication;

public class WithdrawResponseListener implements Response.Listener<String> {
    @Override
    public void onResponse(String response) {
        if (new CoinPrefs(MyApplication.getInstance()).saveAnswer(response).equals("insufficient")) {
            Toast.makeText(MyApplication.getInstance(), "Not enough coins", Toast.LENGTH_SHORT).show();
        }
    }
}
