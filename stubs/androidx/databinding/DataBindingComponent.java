// A stand-in for the data-binding runtime's DataBindingComponent: the holder of binding adapters that
// a binding may be given (this app's bindings take none).
package androidx.databinding;

public interface DataBindingComponent {
}
