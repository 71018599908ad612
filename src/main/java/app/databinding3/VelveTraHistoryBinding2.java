/*
 * Paid DM history binding whose only bound state is a dirty-flags long plus an included shimmer
 * binding. n sets bit 1 as the initial state, bit 0 records a field 0 change reported for slot 0,
 * and q treats any other slot or field as no change. The static block sets up includedBinding with
 * a single include at index 2 and fills idToIndex with five view ids for slots 3 to 7.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.p_2;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.common.ui.views.background.GarbebexConstraintLayout;

/**
 * Paid DM history screen. Beyond its own flags, it forwards f, n, l and the lifecycle owner to the
 * included shimmerItem.
 */
public final class VelveTraHistoryBinding2 extends RoomListBinding6 {
    public static final SparseIntArray idToIndex;
    /**
     * Initialised before the static block runs, so d can be called on it there; idToIndex is
     * instead assigned inside the block.
     */
    public static final p_2 includedBinding = new p_2(8);

    static {
        includedBinding.d(1, new String[]{"view_paid_dm_session_history_shimmer"}, new int[]{2}, new int[]{2131559144});
        idToIndex = new SparseIntArray();
        idToIndex.put(2131363964, 3);
        idToIndex.put(2131363416, 4);
        idToIndex.put(2131365057, 5);
        idToIndex.put(2131364981, 6);
        idToIndex.put(2131363955, 7);
    }

    public long dirtyFlags;

    public VelveTraHistoryBinding2(DataBindingComponent bindingComponent, View root, AppCompatImageView backButton, GarbebexConstraintLayout toolbarLayout, RecyclerView listView, ConstraintLayout emptyLayout, ShimmerListBinding2 shimmerItem, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, backButton, toolbarLayout, listView, emptyLayout, shimmerItem, refreshLayout);
    }

    @Override
    public void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        shimmerItem.g();
    }

    @Override
    public boolean l() {
        synchronized (this) {
            // The shimmer include is asked only after this binding's own flags turn out to be
            // zero.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (shimmerItem.l()) {
            return true;
        }
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            // This binding's own flags are set before shimmerItem.n, and s is called last.
            dirtyFlags = 2L;
        }
        shimmerItem.n();
        s();
    }

    @Override
    public boolean q(int index, int fieldId, Object data) {
        switch (index) {
            case 0:
                // data is cast to ShimmerListBinding2, but onChangeShimmer looks only at fieldId.
                return onChangeShimmer((ShimmerListBinding2) data, fieldId);
        }
        return false;
    }

    @Override
    public void u(x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        shimmerItem.u(lifecycleOwner);
    }

    private boolean onChangeShimmer(ShimmerListBinding2 shimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
