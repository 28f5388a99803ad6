// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): a load error.
package com.google.android.gms.ads;

public class LoadAdError {
}
