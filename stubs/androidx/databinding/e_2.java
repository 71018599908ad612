// A stand-in for the data-binding runtime's DataBindingComponent under the short name a shrinker
// gave it.
package androidx.databinding;

public interface e_2 extends DataBindingComponent {
}
