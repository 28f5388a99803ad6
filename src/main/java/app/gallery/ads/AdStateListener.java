/*
 * Records on the shared AdManager whether the native ad last loaded or failed; attachNativeAd
 * reads this flag to decide whether to add the native view.
 */
package app.gallery.ads;

import com.google.android.gms.ads.LoadAdError;

public class AdStateListener extends com.google.android.gms.ads.AdListener {
    public final AdManager ads;

    public AdStateListener(AdManager ads) {
        this.ads = ads;
    }

    @Override
    public void onAdLoaded() {
        ads.adVisible = true;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        ads.adVisible = false;
    }
}
