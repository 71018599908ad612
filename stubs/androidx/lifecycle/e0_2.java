// A stand-in for androidx.lifecycle's ViewModel under the short name a shrinker gave it: it is a
// served ViewModel, so ViewModelProvider and viewModels() create and clear it.
package androidx.lifecycle;

public abstract class e0_2 extends ViewModel {
    public e0_2() {
        super();
    }
}
