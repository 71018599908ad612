/*
 * Concrete FourViewBaseBinding that forwards four views to the base and tracks one dirty bit, but
 * binds no values. n replaces the flags with 0x1, l returns true while any bit is set, f zeroes
 * the flags under the lock without touching a view, and q returns false for every change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class QuadViewItemBinding extends FourViewBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364841, 1);
        sViewsWithIds.put(2131364514, 2);
        sViewsWithIds.put(2131364541, 3);
        sViewsWithIds.put(2131364598, 4);
        sViewsWithIds.put(2131364522, 5);
    }

    /**
     * Defaults to 0, so l returns false until n is called; no other method here sets a bit.
     */
    public long mDirtyFlags;

    public QuadViewItemBinding(DataBindingComponent bindingComponent, View root, View firstView, View secondView,
        View thirdView, View fourthView) {
        super(bindingComponent, root, firstView, secondView, thirdView, fourthView);
    }

    @Override
    public final void f() {
        // Nothing is read before the flags are cleared, so whichever bits were set, the result is
        // the same.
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
