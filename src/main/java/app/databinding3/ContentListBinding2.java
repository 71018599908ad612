/*
 * Concrete ImageRecyclerBinding for a container that holds an ImageView, a TextView and a
 * RecyclerView, with no bound expressions. The constructor gathers four slots, hands them to the
 * base, clears the container's tag and calls n, which replaces the flags with 0x1. f only clears
 * the flags and touches no view, and q never reports a change. After the first f, l returns false
 * until n runs again.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentListBinding2 extends ImageRecyclerBinding {
    /**
     * Keys three view ids to slots 1 to 3; slot 0 is the root container, which is why the slot
     * count passed alongside is 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364579, 1);
        sViewsWithIds.put(2131364584, 2);
        sViewsWithIds.put(2131364586, 3);
    }

    public long mDirtyFlags = -1L;

    public ContentListBinding2(View root) {
        this(root, ViewDataBinding.p(root, 4, null, sViewsWithIds));
    }

    private ContentListBinding2(View root, Object[] bindings) {
        // bindings[0] becomes container, the only one of these views whose tag is cleared below.
        super(null, root, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2],
            (RecyclerView) bindings[3]);

        container.setTag(null);
        v(root);
        n();
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int viewModelIndex,
        int fieldId,
        Object viewModel) {
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }
}
