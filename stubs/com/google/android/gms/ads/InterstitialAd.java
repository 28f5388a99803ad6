// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): an interstitial; every load answers as loaded, and show closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.e.a.qo2;

public class InterstitialAd {

    public final qo2 a = new qo2();
    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> a.e = a);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Shows a loaded ad, which is then closed. */
    public void show() {
        if (a.e != null) {
            a.e = null;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}
