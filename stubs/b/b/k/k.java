// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): its precondition checks.
package b.b.k;

public class k {

    public static class i {

        public static void r(Object value, String message) {
            if (value == null) {
                throw new NullPointerException(message);
            }
        }
    }
}
