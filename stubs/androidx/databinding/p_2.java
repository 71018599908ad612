// A stand-in for two data-binding runtime classes that the shrinker put under one short name: the
// IncludedLayouts table of a binding (new p_2(count), d = setIncludes), and the LiveData listener
// (new p_2(binding, localFieldId, queue), whose c is its weak listener).
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

public class p_2 extends ViewDataBinding.IncludedLayouts {
    /** The weak listener of a LiveData listener. */
    public final r_2 c;

    public p_2(int bindingCount) {
        super(bindingCount);
        c = null;
    }

    @SuppressWarnings("rawtypes")
    public p_2(ViewDataBinding binding, int localFieldId, ReferenceQueue referenceQueue) {
        super(0);
        c = new r_2(binding, localFieldId, r_2.LIVE_DATA, referenceQueue);
    }
}
