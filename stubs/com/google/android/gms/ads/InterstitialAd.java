// Stand-in for the Mobile Ads interstitial (not served here): no ad is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
