/*
 * Requests a fresh interstitial whenever the shown one is closed, so AdManager has a loaded ad
 * ready for the next showing.
 */
package app.gallery.ads;

public class AdClickListener extends com.google.android.gms.ads.AdListener {
    public final AdManager ads;

    public AdClickListener(AdManager ads) {
        this.ads = ads;
    }

    @Override
    public void onAdClosed() {
        ads.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

    }

}
