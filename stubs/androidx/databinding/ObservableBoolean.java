// A stand-in for the data-binding runtime's ObservableBoolean: a boolean that tells its watchers when
// it changes.
package androidx.databinding;

import java.io.Serializable;

public class ObservableBoolean extends BaseObservableField implements Serializable {
    static final long serialVersionUID = 1L;
    /** the value (its get() inlined by a shrinker reads it here) */
    public boolean b;

    public ObservableBoolean(boolean value) {
        b = value;
    }

    public ObservableBoolean() {
    }

    public ObservableBoolean(Observable... dependencies) {
        super(dependencies);
    }

    public boolean get() {
        return b;
    }

    /** set */
    public void f(boolean value) {
        set(value);
    }

    public void set(boolean value) {
        if (value != b) {
            b = value;
            notifyChange();
        }
    }
}
