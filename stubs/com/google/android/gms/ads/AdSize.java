// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): ad sizes.
package com.google.android.gms.ads;

public class AdSize {

    /** The standard banner. */
    public static final AdSize BANNER = new AdSize();
}
