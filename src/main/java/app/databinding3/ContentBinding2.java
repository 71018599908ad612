/*
 * Concrete ShimmerItemBinding for a layout without variables; its eight views are simply forwarded
 * to the superclass. n() sets the single dirty bit and calls s(), l() reports it, f() clears it
 * with no view work, and q() rejects every change. The static table pairs eight integer keys with
 * the indexes 1 to 8.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

public final class ContentBinding2 extends ShimmerItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364841, 1);
        sViewsWithIds.put(2131364551, 2);
        sViewsWithIds.put(2131364597, 3);
        sViewsWithIds.put(2131362757, 4);
        sViewsWithIds.put(2131364515, 5);
        sViewsWithIds.put(2131363745, 6);
        sViewsWithIds.put(2131363452, 7);
        sViewsWithIds.put(2131363815, 8);
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public ContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, View firstView, View secondView,
            View thirdView, View fourthView, View fifthView, View sixthView, View seventhView, View eighthView) {
        // All eight views share the type View, so they are matched by position alone; swapping two
        // compiles and binds the wrong view.
        super(bindingComponent, root, firstView, secondView, thirdView, fourthView, fifthView, sixthView,
                seventhView, eighthView);
    }
}
