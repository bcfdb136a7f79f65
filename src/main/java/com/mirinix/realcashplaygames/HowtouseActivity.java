/*
 * Shows the how-to-use screen without the status bar and loads a banner ad, identified by the
 * bannerid string resource, into the layout whose id is adView.
 */
package com.mirinix.realcashplaygames;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.mirinix.realcashplaygames.LoginActivity.BaseActivity;
import com.mirinix.realcashplaygames.LoginActivity.UiHelper;

public class HowtouseActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howtouse);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout mainLayout = findViewById(R.id.adView);
        UiHelper.showBanner(this, mainLayout,getString(R.string.bannerid));
    }
}
