// A stand-in for androidx.lifecycle's MutableLiveData under the short name a shrinker gave it; its
// members are those of G_2 (the shrunk LiveData).
package androidx.lifecycle;

public class K_2<T> extends G_2<T> {
    public K_2() {
        super();
    }

    public K_2(T value) {
        super(value);
    }
}
