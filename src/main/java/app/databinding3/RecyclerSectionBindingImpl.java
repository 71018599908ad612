/*
 * Concrete RecyclerListBinding2 over a RecyclerView, an empty-state LinearLayout and a divider
 * View, with no bound data: n() marks it dirty with 0x1 and calls s(), l() reports the mark, and
 * f() erases it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSectionBindingImpl extends RecyclerListBinding2  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365099, 1);
        sViewsWithIds.put(2131365057, 2);
        sViewsWithIds.put(2131363048, 3);
        sViewsWithIds.put(2131363013, 4);
    }

    public long mDirtyFlags;

    public RecyclerSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            LinearLayout emptyContainer, View divider) {
        super(bindingComponent, root, recyclerView, emptyContainer, divider);
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Each call writes 0x1 whatever was pending, so repeated n() calls leave the same
                // single bit.
                mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            // Read under the lock so that a concurrent n() or f() is never seen half-done; the
            // result is true only while the flag word is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
