// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): a native ad loader; every load answers with a placeholder ad.
package c.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.a.u.j;
import c.c.b.b.e.a.nm2;

public class d_2 {

    public final nm2 builder;

    public d_2(Context context, nm2 builder) {
        this.builder = builder;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.nativeAdListener != null) {
                builder.nativeAdListener.listener.a(new j());
            }
            if (builder.adListener != null) {
                builder.adListener.listener.E();
            }
        });
    }
}
