// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): a native ad.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {

    public final String headline = "Ad";

    public interface OnUnifiedNativeAdLoadedListener {

        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
