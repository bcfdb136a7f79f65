/*
 * Holds the one shared progress dialog used around transaction requests, plus helpers that attach
 * a banner ad view and set ad unit ids.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class UiHelper {
    public static ProgressDialog progressDialog;

    /**
     * Replaces any earlier dialog, so the transaction listeners dismiss whichever dialog was
     * created last.
     */
    public static void createProgressDialog(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
    }

    public static void showBanner(Activity activity, RelativeLayout layout, String adUnitId) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        layout.addView(adView);
    }

    public static void loadInterstitial(InterstitialAd ad, String adUnitId) {
        ad.setAdUnitId(adUnitId);
    }
}
