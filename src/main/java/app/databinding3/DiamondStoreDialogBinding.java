/*
 * Binds a store dialog whose loading area is an included shimmer layout held as the emptyState
 * binding. Each step is passed on to that child: f() calls emptyState.g() after clearing its own
 * flags, l() reports pending work if either binding has some, n() resets both, and u() hands the
 * lifecycle owner down.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class DiamondStoreDialogBinding extends RecyclerListBinding4 {

    /**
     * Built with 7 and given one include in the static block: dialog_room_diamond_store_shimmer,
     * paired with indexes 1 and 2 and a layout resource ID.
     */
    public static final androidx.databinding.p_2 sIncludes = new androidx.databinding.p_2(7);

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.d(1
            , new String[] {"dialog_room_diamond_store_shimmer"}
            , new int[] {2}
            , new int[] {2131558604});
        sViewsWithIds = new SparseIntArray();
        // Four view IDs take slots 3 to 6, after the indexes used by the include entry.
        sViewsWithIds.put(2131365099, 3);
        sViewsWithIds.put(2131365256, 4);
        sViewsWithIds.put(2131362735, 5);
        sViewsWithIds.put(2131364638, 6);
    }

    public DiamondStoreDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            RelativeLayout outerContainer, PrimaryGradientButton gradientButton, ShimmerLoadingBinding emptyState,
            RecyclerView recyclerView, View shadowView) {
        super(bindingComponent, root, outerContainer, gradientButton, emptyState, recyclerView, shadowView);
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child is driven only after this binding's own flags are cleared.
        emptyState.g();
    }

    public long mDirtyFlags;

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes this binding report pending too, even when its own flags are zero.
        if (emptyState.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized(this) {
            // 0x8 sits above the one observed-field bit 0x1. The child is reset too, so both
            // layouts rebind.
            mDirtyFlags = 0x8L;
        }
        emptyState.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0 is observed. A fieldId of 0 on it sets 0x1 and returns true; any
        // other pair returns false and marks nothing.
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
        // The super call runs first, then the included child receives the same owner.
        super.u(lifecycleOwner);
        emptyState.u(lifecycleOwner);
    }
}
