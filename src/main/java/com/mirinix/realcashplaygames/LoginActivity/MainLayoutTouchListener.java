/*
 * Hides the soft keyboard whenever the view it is attached to is touched.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class MainLayoutTouchListener implements View.OnTouchListener {
    public Activity activity;

    public MainLayoutTouchListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the touched view's window token, so the view must be attached to a window.
        manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        // Returning false leaves the event unconsumed, so the view's own touch handling and clicks
        // still run.
        return false;
    }
}
