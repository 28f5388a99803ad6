// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): an ad request and its builder.
package c.c.b.b.a;

public class e_2 {

    public static class a_2 {

        public e_2 a() {
            return new e_2();
        }
    }
}
