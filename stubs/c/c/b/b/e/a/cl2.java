// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): the wrapper of an ad listener.
package c.c.b.b.e.a;

import c.c.b.b.a.c_2;

public class cl2 {

    public final c_2 listener;

    public cl2(c_2 listener) {
        this.listener = listener;
    }
}
