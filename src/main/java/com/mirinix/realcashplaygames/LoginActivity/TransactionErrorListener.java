/*
 * Dismisses the shared progress dialog before logging, so the dialog does not stay up after a
 * failed transaction.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import com.android.volley.VolleyError;

public class TransactionErrorListener extends LoginErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        UiHelper.progressDialog.dismiss();
        super.onErrorResponse(error);
    }
}
