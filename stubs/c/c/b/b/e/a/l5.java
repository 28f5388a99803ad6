// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): the wrapper of a native ad listener.
package c.c.b.b.e.a;

import c.c.b.b.a.u.j;

public class l5 {

    public final j.a_2 listener;

    public l5(j.a_2 listener) {
        this.listener = listener;
    }
}
