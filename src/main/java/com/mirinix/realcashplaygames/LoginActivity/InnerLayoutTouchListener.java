/*
 * Behaves exactly like MainLayoutTouchListener and hides the soft keyboard on touch.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.app.Activity;

public class InnerLayoutTouchListener extends MainLayoutTouchListener {
    public InnerLayoutTouchListener(Activity activity) {
        super(activity);
    }
}
