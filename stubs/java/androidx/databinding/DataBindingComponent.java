// Replacement for the androidx.databinding runtime, which no registry serves: only the members the app calls.
package androidx.databinding;

/** Holds binding adapters; the app declares none. */
public interface DataBindingComponent {
}
