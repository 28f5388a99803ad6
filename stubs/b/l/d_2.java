// Stand-in for androidx.databinding's DataBindingComponent (databinding-runtime is not served here).
package b.l;

public interface d_2 {
}
