// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): the ad loader's builder factory.
package c.c.b.b.e.a;

import android.content.Context;

public class bm2 {

    public bm2(sl2 clientFactory, Context context, String adUnitId, lb adapterCreator) {
    }

    public Object b(Context context, boolean remote) {
        return new nm2();
    }
}
