// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): a native ad.
package c.c.b.b.a.u;

public class j {

    public final String headline = "Ad";

    public interface a_2 {

        void a(j ad);
    }
}
