// A stand-in for the data-binding runtime's CreateWeakListener (short name from a shrinker): makes the
// weak listener through which a binding watches one field.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

public interface c_2 {
    r_2 f(ViewDataBinding binding, int localFieldId, ReferenceQueue<ViewDataBinding> referenceQueue);
}
