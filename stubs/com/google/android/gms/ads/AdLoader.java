// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): a native ad loader; every load answers with a placeholder ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.e.a.nm2;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

    public final nm2 builder;

    public AdLoader(Context context, nm2 builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.nativeAdListener != null) {
                builder.nativeAdListener.listener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
            }
            if (builder.adListener != null) {
                builder.adListener.listener.onAdLoaded();
            }
        });
    }
}
