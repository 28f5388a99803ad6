// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): the holder of the ad client factory.
package c.c.b.b.e.a;

public class fm2 {

    public static final fm2 j = new fm2();
    public final sl2 b = new sl2();
}
