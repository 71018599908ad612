// A stand-in for the data-binding runtime's ObservableField: a value that tells its watchers when it
// changes.
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservableField implements Serializable {
    static final long serialVersionUID = 1L;
    /** the value (its get() inlined by a shrinker reads it here) */
    public T b;

    public ObservableField(T value) {
        b = value;
    }

    public ObservableField() {
    }

    public ObservableField(Observable... dependencies) {
        super(dependencies);
    }

    public T get() {
        return b;
    }

    public void set(T value) {
        if (value != b) {
            b = value;
            notifyChange();
        }
    }

    /** set, under the name a shrinker gave it. */
    public void e(T value) {
        set(value);
    }
}
