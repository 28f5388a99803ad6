// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): the ad client factory.
package c.c.b.b.e.a;

public class sl2 {
}
