// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): ad sizes.
package c.c.b.b.a;

public class f_2 {

    /** The standard banner. */
    public static final f_2 l = new f_2();
}
