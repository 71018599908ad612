// A stand-in for the data-binding runtime's WeakPropertyListener (short name from a shrinker): a
// weak listener, a, that watches an Observable for a binding.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

public class n {
    public final r_2 a;

    @SuppressWarnings("rawtypes")
    public n(ViewDataBinding binding, int localFieldId, ReferenceQueue referenceQueue) {
        a = new r_2(binding, localFieldId, r_2.PROPERTY, referenceQueue);
    }
}
