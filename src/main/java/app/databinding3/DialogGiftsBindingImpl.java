/*
 * Concrete shimmer skeleton binding whose content includes a nested shimmer list binding. It
 * forwards pending checks, refresh requests, the lifecycle owner and the update pass to that
 * child, and watches one observable slot of its own.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class DialogGiftsBindingImpl extends ShimmerSkeletonBinding  {

    public static final androidx.databinding.p_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.p_2(7);
        // Each of the three arrays has one entry, tying the dialog_gifts_shimmer name to index 2
        // and its layout resource under key 1.
        sIncludes.d(1, 
            new String[] {"dialog_gifts_shimmer"},
            new int[] {2},
            new int[] {R.layout.dialog_gifts_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_empty_frame, 3);
        sViewsWithIds.put(R.id.view_empty_placeholder_1, 4);
        sViewsWithIds.put(R.id.view_empty_placeholder_2, 5);
        sViewsWithIds.put(R.id.view_empty_placeholder_3, 6);
    }

    public DialogGiftsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, ShimmerListBinding shimmerContent, ShimmerFrameLayout viewEmptyFrame, View viewEmptyPlaceholder1, View viewEmptyPlaceholder2, View viewEmptyPlaceholder3, View shimmerGiftList) {
        super(bindingComponent, root, shimmerContent, viewEmptyFrame, viewEmptyPlaceholder1, viewEmptyPlaceholder2, viewEmptyPlaceholder3, shimmerGiftList)
        ;
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this binding never holds its own monitor while
        // the child takes its lock.
        if (shimmerContent.l()) {
            return true;
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized(this) {
            // Uses bit 0x2 so a refresh stays distinct from bit 0x1, which q() sets for slot 0;
            // the child is refreshed before s() runs.
            mDirtyFlags = 0x2L;
        }
        shimmerContent.n();
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Example: q(0, 0, x) sets 0x1 and returns true, while q(0, 3, x) and q(1, 0, x) return
        // false and leave the flags unchanged.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void u(androidx.lifecycle.x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        shimmerContent.u(lifecycleOwner);
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        shimmerContent.g();
    }
    // dirty flag
    public  long mDirtyFlags;
}
