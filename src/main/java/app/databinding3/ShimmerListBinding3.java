/*
 * Concrete shimmer placeholder list that includes four item bindings and keeps them in step with
 * itself. n, f, l and u each act on this binding and then on itemOne to itemFour in that order, so
 * one call reaches the whole tree. q turns a field 0 change reported for slots 0 to 3 into bits 1,
 * 2, 4 and 8 of dirtyFlags, while n sets the flags to 16.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.p_2;
import androidx.lifecycle.x_2;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding3 extends ShimmerListBinding2 {
    /**
     * Configured in the static block with four includes at indices 2 to 5, all using the same
     * layout name and id.
     */
    public static final p_2 shimmerInclude = new p_2(6);

    static {
        shimmerInclude.d(1, new String[]{"item_paid_dm_session_history_shimmer", "item_paid_dm_session_history_shimmer", "item_paid_dm_session_history_shimmer", "item_paid_dm_session_history_shimmer"}, new int[]{2, 3, 4, 5}, new int[]{2131558859, 2131558859, 2131558859, 2131558859});
    }

    public long dirtyFlags;


    public ShimmerListBinding3(DataBindingComponent bindingComponent, View root, ShimmerFrameLayout shimmerLayout, DividerPairBinding2 itemOne, DividerPairBinding2 itemTwo, DividerPairBinding2 itemThree, DividerPairBinding2 itemFour) {
        super(bindingComponent, root, shimmerLayout, itemOne, itemTwo, itemThree, itemFour);
    }

    @Override
    public void f() {
        // Only this binding's own flags are cleared here; each item's state is left to its own g
        // call.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        itemOne.g();
        itemTwo.g();
        itemThree.g();
        itemFour.g();
    }

    @Override
    public boolean l() {
        synchronized (this) {
            // The own-flag check runs under the lock, but the items are queried after it is
            // released, stopping at the first dirty one.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (itemOne.l()) {
            return true;
        }
        if (itemTwo.l()) {
            return true;
        }
        if (itemThree.l()) {
            return true;
        }
        if (itemFour.l()) {
            return true;
        }
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        itemOne.n();
        itemTwo.n();
        itemThree.n();
        itemFour.n();
        s();
    }

    @Override
    public boolean q(int index, int fieldId, Object data) {
        // For example, q(2, 0, data) sets bit 0x4 and returns true; any fieldId other than 0, or
        // an index above 3, returns false and leaves the flags unchanged.
        switch (index) {
            case 0:
                return onChangeShimmerZero(fieldId);
            case 1:
                return onChangeShimmerOne(fieldId);
            case 2:
                return onChangeShimmerTwo(fieldId);
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void u(x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        itemOne.u(lifecycleOwner);
        itemTwo.u(lifecycleOwner);
        itemThree.u(lifecycleOwner);
        itemFour.u(lifecycleOwner);
    }

    public final boolean onChangeShimmerTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShimmerOne(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShimmerZero(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
