// A stand-in for androidx.lifecycle's ViewModelStore under the short name a shrinker gave it: it
// is a served ViewModelStore.
package androidx.lifecycle;

public class i0_2 extends ViewModelStore {
    public i0_2() {
        super();
    }
}
