/*
 * Binds a gifts dialog: a fading-edge list in a frame and a constraint layout, with an included
 * shimmer layout held as the header binding. Each step is passed to that child: f() clears the
 * flags then calls header.g(), l() counts the child's pending work, n() resets the child too, and
 * u() hands it the lifecycle owner.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;

public final class GiftsDialogBinding extends FadingEdgeListBinding {

    /**
     * Sized 4 and given one include, dialog_gifts_shimmer, tied to indexes 1 and 2. The only
     * ID-mapped view takes slot 3.
     */
    public static final androidx.databinding.p_2 sIncludes = new androidx.databinding.p_2(4);

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.d(1
            , new String[] {"dialog_gifts_shimmer"}
            , new int[] {2}
            , new int[] {2131558565});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364632, 3);
    }

    public GiftsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout contentLayout,
            FrameLayout adapterContainer, ShimmerListBinding header, FadingEdgeRecyclerView listView) {
        super(bindingComponent, root, contentLayout, adapterContainer, header, listView);
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        header.g();
    }

    public long mDirtyFlags;

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's own flags at zero, a pending header makes it report pending.
        if (header.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized(this) {
            // The full-rebind bit 0x2 sits just above the observed-field bit 0x1.
            mDirtyFlags = 0x2L;
        }
        header.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0 with fieldId 0 marks 0x1. Every other pair returns false.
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
        header.u(lifecycleOwner);
    }
}
