// Stand-in for the Mobile Ads interstitial (not served here): no ad is ever loaded or shown.
package com.mirinix.realcashplaygames.LoginActivity;

import android.content.Context;

public class FullScreenAd {
    public String adUnitId;

    public FullScreenAd(Context context) {
    }

    public void load(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
