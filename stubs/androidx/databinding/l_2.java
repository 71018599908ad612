// A stand-in for the data-binding runtime's WeakListListener (short name from a shrinker): a weak
// listener, a, that watches an ObservableList for a binding.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

public class l_2 {
    public final r_2 a;

    @SuppressWarnings("rawtypes")
    public l_2(ViewDataBinding binding, int localFieldId, ReferenceQueue referenceQueue) {
        a = new r_2(binding, localFieldId, r_2.LIST, referenceQueue);
    }
}
