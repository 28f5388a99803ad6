package app.gallery.ads;

import c.c.b.b.a.m;

/**
 * Sets AdManager.adVisible, which attachNativeAd checks before adding the native view.
 */
public class AdStateListener extends c.c.b.b.a.c_2 {
    public final AdManager ads;

    public AdStateListener(AdManager ads) {
        this.ads = ads;
    }

    @Override
    public void E() {
        ads.adVisible = true;
    }

    @Override
    public void w(m errorCode) {
        ads.adVisible = false;
    }
}
