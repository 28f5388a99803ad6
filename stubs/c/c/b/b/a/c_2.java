// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): an ad listener.
package c.c.b.b.a;

public class c_2 {

    /** The ad was closed. */
    public void n() {
    }

    /** The ad loaded. */
    public void E() {
    }

    /** The ad failed to load. */
    public void w(m error) {
    }
}
