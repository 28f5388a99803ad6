/*
 * Creates and holds one set of banner, interstitial and native ads and places them into views that
 * screens supply. getInstance builds the instance on its first call, and the constructor starts
 * loading all three ads at once. AdClickListener reloads the interstitial after each close, and
 * AdStateListener, handed to the native loader's builder, sets adVisible from its load callbacks.
 * The banner and the native ad are single View objects, so they are removed from any current
 * parent before being added to a new container.
 */
package app.gallery.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import b.b.k.k;

import c.c.b.b.e.a.bm2;
import c.c.b.b.e.a.cl2;
import c.c.b.b.e.a.fm2;
import c.c.b.b.e.a.l5;
import c.c.b.b.e.a.lb;
import c.c.b.b.e.a.nm2;
import c.c.b.b.e.a.qo2;
import c.c.b.b.e.a.sl2;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import girly.cute.wallpapers.R;

public class AdManager {
    /**
     * Set once by getInstance and shared after that; the ads are built with the first Context
     * passed in.
     */
    public static AdManager instance;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public Dialog progressDialog;
    /**
     * Written by AdStateListener. attachNativeAd adds the native view only while this is true, so
     * containers stay empty until a native ad loads and after a failed load.
     */
    public boolean adVisible;
    public TemplateView nativeAdView;
    /**
     * Counts calls to showInterstitial over the life of the instance; only its remainder by 5 is
     * used.
     */
    public int showCount;
    /**
     * Created on the thread that builds the manager, so the delayed interstitial show runs on that
     * thread's looper.
     */
    public Handler handler = new Handler();
    public boolean interstitialShown;

    public AdManager(Context context) {
        // add banner ad
        bannerAd = new AdView(context);
        bannerAd.setAdUnitId(context.getString(R.string.banner));
        bannerAd.setAdSize(AdSize.BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        // add interstitial ad
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener is attached after the first load request, and its onAdClosed handles every
        // later reload.
        interstitialAd.setAdListener(new AdClickListener(this));
        // add native ad
        AdLoader adLoader = null;
        // Inflated with no parent so the single native view can later be added to whichever
        // container attachNativeAd receives.
        View adView = LayoutInflater.from(context).inflate(R.layout.native_ad_view, null);
        nativeAdView = (TemplateView) adView;
        String adUnitId = context.getString(R.string.native_ad);
        k.i.r(context, "context cannot be null");
        sl2 clientFactory = fm2.j.b;
        lb adapterCreator = new lb();
        if (clientFactory == null) {
            throw null;
        }
        nm2 loaderBuilder = (nm2) new bm2(clientFactory, context, adUnitId, adapterCreator).b(context, false);
        // When the native ad arrives, it is styled and set into nativeAdView, which may already be
        // sitting in a row container.
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener = ad -> populateNativeAd(context, ad);
        try {
            loaderBuilder.j2(new l5(nativeAdListener));
        } catch (RemoteException ex) {
            dp.zone.generic.Utils.logError("Failed to add google native ad listener", ex);
        }
        AdStateListener adStateListener = new AdStateListener(this);
        try {
            loaderBuilder.g2(new cl2(adStateListener));
        } catch (RemoteException ex) {
            dp.zone.generic.Utils.logError("Failed to set AdListener.", ex);
        }
        try {
            adLoader = new AdLoader(context, loaderBuilder.s3());
        } catch (RemoteException ex) {
            dp.zone.generic.Utils.logWarning("Failed to build AdLoader.", ex);
        }
        // A loader that failed to build was logged above, and no native ad is requested.
        if (adLoader != null)
            adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Colors come from the app's color resources. When nativeAdView is null, the ad is not shown.
     */
    public void populateNativeAd(Context context, UnifiedNativeAd nativeAd) {
        NativeTemplateStyle styles = new NativeTemplateStyle();
        if (nativeAdView != null) {
            ColorDrawable backgroundColor =
                    new ColorDrawable(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary));
            styles.a = backgroundColor;
            styles.b = context.getResources().getColor(R.color.colorPrimaryDark);
            styles.c = context.getResources().getColor(R.color.colorPrimary);
            styles.d = context.getResources().getColor(R.color.grey);
            nativeAdView.setStyles(styles);
            nativeAdView.setNativeAd(nativeAd);
        }
    }

    public void showInterstitial(Context context) {
        // Example: calls 1 to 4 take the interstitial branch, call 5 opens the rating flow and
        // sets interstitialShown, and calls 10, 15 and later multiples of 5 take the interstitial
        // branch again.
        showCount += 1;
        // on every fifth call, the first time only, no interstitial is shown
        if (showCount % 5 == 0 && !interstitialShown) {
            interstitialShown = true;
            dp.zone.generic.Utils.rateApp(context);
        } else {
            qo2 interstitialDelegate = interstitialAd.a;
            if (interstitialDelegate == null) {
                throw null;
            }
            // the interstitial is shown only once it has loaded
            boolean loaded;
            try {
                if (interstitialDelegate.e != null) {
                    loaded = interstitialDelegate.e.x0();
                } else {
                    loaded = false;
                }
            } catch (RemoteException ex) {
                dp.zone.generic.Utils.logInfo("#007 Could not call remote method.", ex);
                loaded = false;
            }
            // Only a loaded ad gets the dialog; when no ad is loaded, this call only increments
            // the counter.
            if (loaded) {
                // Any dialog still open from an earlier call is dismissed before a new one
                // replaces the reference.
                if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                progressDialog = new Dialog(context);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.setContentView(R.layout.progress_layout);
                // -1 is MATCH_PARENT for both width and height, so the transparent dialog covers
                // the screen during the wait.
                progressDialog.getWindow().setLayout(-1, -1);
                progressDialog.show();
                // After 2000 ms the dialog is closed and the interstitial is shown. The dialog
                // dismissed is whichever one the field holds at that moment.
                handler.postDelayed(() -> {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    interstitialAd.show();
                }, 2000);
            }
        }
    }

    /**
     * Later calls return the same instance and ignore their context argument.
     */
    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    /**
     * A View can have only one parent, so the banner is detached from its previous container
     * first; calling this for a second screen moves the banner away from the first.
     */
    public void attachBanner(RelativeLayout adContainer) {
        if (bannerAd.getParent() != null)
            ((ViewGroup) bannerAd.getParent()).removeView(bannerAd);
        adContainer.addView(bannerAd);
    }

    /**
     * Clears the container first so a recycled slot drops old children; if adVisible is false, the
     * slot is left empty.
     */
    public void attachNativeAd(RelativeLayout adContainer) {
        adContainer.removeAllViews();
        if (nativeAdView.getParent() != null)
            ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
        if (nativeAdView != null && adVisible)
            adContainer.addView(nativeAdView);
    }

    /**
     * Puts the native ad into a dialog's container, as for rows.
     */
    public void attachDialogAd(RelativeLayout adContainer) {
        // Delegates fully, so the dialog container and list rows share the same native view and
        // each attach takes it from the last.
        attachNativeAd(adContainer);
    }
}
