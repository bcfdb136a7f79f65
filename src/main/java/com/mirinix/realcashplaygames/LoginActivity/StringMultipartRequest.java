/*
 * Same behaviour as MultipartRequest, under another type name.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import com.android.volley.Response;

public class StringMultipartRequest extends MultipartRequest {
    public StringMultipartRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
