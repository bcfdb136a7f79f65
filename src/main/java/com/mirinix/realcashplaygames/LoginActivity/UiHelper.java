package com.mirinix.realcashplaygames.LoginActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.RelativeLayout;

public class UiHelper {
    public static ProgressDialog progressDialog;

    public static void createProgressDialog(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
    }

    public static void showBanner(Activity activity, RelativeLayout layout, String adUnitId) {
        ServiceSetup.showBanner(activity, layout, adUnitId);
    }

    public static void loadInterstitial(FullScreenAd ad, String adUnitId) {
        ad.load(adUnitId);
    }
}
