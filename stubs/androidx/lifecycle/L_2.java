// A stand-in for androidx.lifecycle's Observer under the short name a shrinker gave it: d() takes
// each new value. It is a served Observer, so LiveData can call it.
package androidx.lifecycle;

public interface L_2<T> extends Observer<T> {
    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
