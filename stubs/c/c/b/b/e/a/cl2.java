// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): the wrapper of an ad listener.
package c.c.b.b.e.a;

import com.google.android.gms.ads.AdListener;

public class cl2 {

    public final AdListener listener;

    public cl2(AdListener listener) {
        this.listener = listener;
    }
}
