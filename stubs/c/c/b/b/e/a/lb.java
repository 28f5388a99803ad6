// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): the mediation adapter creator.
package c.c.b.b.e.a;

public class lb {
}
