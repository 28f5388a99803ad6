/*
 * Checks AdManager as the details screen uses it: the banner's placement, the interstitial that
 * shows under a progress overlay a minute after resume, the native ad that attaches only once
 * loaded, and the store-page prompt that repeated interstitial calls raise a single time.
 */
package girly.cute.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;

import app.gallery.ads.AdManager;
import app.gallery.ads.AdStateListener;

import com.google.android.gms.ads.LoadAdError;

import dp.zone.generic.screens.ItemDetails;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AdsTest extends AppHarness {

    @Test
    public void interstitialShowsBehindTheOverlayAMinuteAfterResume() throws Exception {
        home();
        ItemDetails details = details(2);
        AdManager ads = AdManager.getInstance(details);
        assertSame(details.binding.bannerContainer, ads.bannerAd.getParent());
        // At 59 seconds no overlay exists yet; one more second reaches the 60-second mark and
        // shows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertNull(ads.progressDialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ads.progressDialog.isShowing());
        assertTrue(ads.interstitialAd.a.x0());
        // The overlay is hidden within two seconds of appearing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ads.progressDialog.isShowing());
        // closed, and loaded again through AdClickListener
        assertTrue(ads.interstitialAd.a.e != null && ads.interstitialAd.a.x0());
        assertEquals(1, ads.showCount);
    }

    @Test
    public void nativeAdShowsOnlyOnceLoaded() throws Exception {
        ItemDetails details = details(0);
        RelativeLayout container = new RelativeLayout(details);
        AdManager ads = new AdManager(details);
        // A fresh manager whose native ad has not loaded yet adds nothing; idling the looper lets
        // the load finish.
        ads.attachNativeAd(container);
        assertEquals(0, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        // Installed as the shared instance so the set-wallpaper dialog takes its native ad from
        // this manager.
        AdManager.instance = ads;
        shadowOf(details).clickMenuItem(R.id.set_wallpaper);
        RelativeLayout dialogAd = ShadowDialog.getLatestDialog().findViewById(R.id.ad_container);
        assertSame(ads.nativeAdView, dialogAd.getChildAt(0));
        assertEquals("Ad", ads.nativeAdView.getText().toString());
        // After a load failure reported through AdStateListener, attaching again adds nothing.
        new AdStateListener(ads).onAdFailedToLoad(new LoadAdError());
        ads.attachNativeAd(container);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void fifthCallOpensTheStorePageTheFirstTimeOnly() throws Exception {
        ItemDetails details = details(0);
        AdManager ads = AdManager.getInstance(details);
        // Ten calls two seconds apart yield exactly one store intent, for this app's own package.
        for (int call = 1; call <= 10; call++) {
            ads.showInterstitial(details);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(details.getPackageName(), store.getData().getQueryParameter("id"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(ads.interstitialShown);
    }
}
