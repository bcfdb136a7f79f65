/*
 * Dismisses the shared progress dialog and stores the reply's coin value through the application
 * context; the returned status is not used.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import com.android.volley.Response;
import com.mirinix.realcashplaygames.MyApplication;

public class TransactionResponseListener implements Response.Listener<String> {
    @Override
    public void onResponse(String response) {
        UiHelper.progressDialog.dismiss();
        new CoinPrefs(MyApplication.getInstance()).saveAnswer(response);
    }
}
