// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): an ad listener.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
