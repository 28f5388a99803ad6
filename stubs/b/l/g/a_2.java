// Stand-in for the data-binding library's id resources (databinding-runtime is not served here).
package b.l.g;

public class a_2 {

    /** The tag key under which a root view holds its binding. */
    public static final int dataBinding = girly.cute.wallpapers.R.id.dataBinding;
}
