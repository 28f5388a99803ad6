// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): the wrapper of a native ad listener.
package c.c.b.b.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class l5 {

    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public l5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
