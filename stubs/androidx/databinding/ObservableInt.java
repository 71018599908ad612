// A stand-in for the data-binding runtime's ObservableInt: an int that tells its watchers when it
// changes.
package androidx.databinding;

import java.io.Serializable;

public class ObservableInt extends BaseObservableField implements Serializable {
    static final long serialVersionUID = 1L;
    /** the value (its get() inlined by a shrinker reads it here) */
    public int b;

    public ObservableInt(int value) {
        b = value;
    }

    public ObservableInt() {
    }

    public ObservableInt(Observable... dependencies) {
        super(dependencies);
    }

    public int get() {
        return b;
    }

    public void set(int value) {
        if (value != b) {
            b = value;
            notifyChange();
        }
    }
}
