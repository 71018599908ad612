/*
 * Binds a history layout that embeds an included ShimmerLoadingBinding2 and keeps it in step with
 * this binding. The constructor takes the include from slot 2, stores this binding in the
 * include's j field and calls n(), which also resets the include. Dirty checks and lifecycle
 * owners are forwarded to the include. f() binds nothing here; it only clears its flags and calls
 * g on the include.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import io.common.ui.views.background.GarbebexLinearLayout;

public final class VelveTraHistoryBinding extends LinearLayoutBinding {

    public static final androidx.databinding.p_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table and sViewsWithIds both go to p with the count 26. The entry under 1
        // names one layout, gives it index 2, which the constructor casts to
        // ShimmerLoadingBinding2, and adds a layout id.
        sIncludes = new androidx.databinding.p_2(26);
        sIncludes.d(1
            , new String[] {"view_paid_dm_message_history_shimmer"}
            , new int[] {2}
            , new int[] {2131559143});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363964, 3);
        sViewsWithIds.put(2131363416, 4);
        sViewsWithIds.put(2131363912, 5);
        sViewsWithIds.put(2131363921, 6);
        sViewsWithIds.put(2131363918, 7);
        sViewsWithIds.put(2131363920, 8);
        sViewsWithIds.put(2131363919, 9);
        sViewsWithIds.put(2131363958, 10);
        sViewsWithIds.put(2131363957, 11);
        sViewsWithIds.put(2131363959, 12);
        sViewsWithIds.put(2131365283, 13);
        sViewsWithIds.put(2131363965, 14);
        sViewsWithIds.put(2131363956, 15);
        sViewsWithIds.put(2131363966, 16);
        sViewsWithIds.put(2131363955, 17);
        sViewsWithIds.put(2131362404, 18);
        sViewsWithIds.put(2131362232, 19);
        sViewsWithIds.put(2131362250, 20);
        sViewsWithIds.put(2131362600, 21);
        sViewsWithIds.put(2131365185, 22);
        sViewsWithIds.put(2131362587, 23);
        sViewsWithIds.put(2131365186, 24);
        sViewsWithIds.put(2131365184, 25);
    }
    // views
    public final FrameLayout container;

    public VelveTraHistoryBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 26, sIncludes, sViewsWithIds));
    }
    private VelveTraHistoryBinding(View root, Object[] bindings) {
        super(null, root
            , (FrameLayout) bindings[19]
            , (GarbebexLinearLayout) bindings[0]
            , (ShimmerLoadingBinding2) bindings[2]
            );
        this.container = (FrameLayout) bindings[1];
        this.container.setTag(null);
        this.linearLayout.setTag(null);
        // Stores this binding in the include's j field; this is skipped when the include is null.
        androidx.databinding.ViewDataBinding includedLayout = this.includedLayout;
        if (includedLayout != null) {
            includedLayout.j = this;
        }
        v(root);
        n();
    }

    /**
     * Dirty when this binding has any bit set or when the include's own l() reports dirty.
     */
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.l()) {
            return true;
        }
        return false;
    }

    /**
     * Resetting cascades: the include is reset too, before s() runs.
     */
    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedLayout.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerBinding((ShimmerLoadingBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the include sets bit 0x1; other ids are declined.
     */
    private boolean onChangeShimmerBinding(ShimmerLoadingBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The same lifecycle owner is passed on, so both bindings follow one owner.
     */
    @Override
    public final void u(androidx.lifecycle.x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        includedLayout.u(lifecycleOwner);
    }

    /**
     * Flags are cleared without being copied, since no bit selects any work here; the include's g
     * call follows outside the lock.
     */
    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        includedLayout.g();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
