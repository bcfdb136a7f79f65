/*
 * Application that exposes itself through a static instance and owns the single Volley request
 * queue that requests are added to.
 */
package com.mirinix.realcashplaygames;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class MyApplication extends Application {
    public static MyApplication instance;
    public RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set in onCreate, so getInstance returns null before this runs and this object from then
        // on.
        instance = this;
        requestQueue = Volley.newRequestQueue(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
