// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): an interstitial; every load answers as loaded, and show closes it at once.
package c.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.e.a.qo2;

public class l {

    public final qo2 a = new qo2();
    public c_2 listener;

    public l(Context context) {
    }

    public void c(String adUnitId) {
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> a.e = a);
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** Shows a loaded ad, which is then closed. */
    public void e() {
        if (a.e != null) {
            a.e = null;
            if (listener != null) {
                listener.n();
            }
        }
    }
}
