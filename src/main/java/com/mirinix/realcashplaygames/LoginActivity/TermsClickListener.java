/*
 * Opens HowtouseActivity when the terms text is tapped; that screen shows the app's usage
 * instructions.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mirinix.realcashplaygames.HowtouseActivity;

public class TermsClickListener implements View.OnClickListener {
    public Activity activity;

    public TermsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HowtouseActivity.class));
    }
}
