/*
 * Stand-in for androidx.databinding:databinding-runtime (not served by any registry reached here):
 * the component that generated bindings receive; this project declares no binding adapters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
