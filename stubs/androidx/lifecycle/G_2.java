// A stand-in for androidx.lifecycle's LiveData under the short name a shrinker gave it: d() reads
// the value, e() observes, i() posts and k() sets a value. It hands on to the served MutableLiveData.
package androidx.lifecycle;

public class G_2<T> extends MutableLiveData<T> {
    public G_2() {
        super();
    }

    public G_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void e(x_2 owner, L_2<? super T> observer) {
        observe(owner, observer);
    }

    public void i(T value) {
        postValue(value);
    }

    public void k(T value) {
        setValue(value);
    }
}
