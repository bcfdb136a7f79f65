/*
 * Base error handler for Volley requests. It only logs the error, and the per-request subclasses
 * inherit this.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class LoginErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Res", "onErrorResponse: " + error);
    }
}
