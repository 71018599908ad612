/*
 * Keeps dirty bits for a refreshable list screen whose view work is done by its four included
 * bindings. q() turns a change in local field 0 to 3 into one of the bits 0x1 to 0x8, n() replaces
 * them with 16, and f() clears them and then calls g() on every include on every pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.p_2;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.common.ui.views.buttons.PrimaryGradientButton;
import us.garbebex.app.R;
import view.EmptyResultState;
import view.ViewSignInAlertBinding;

/**
 * List screen binding with four included bindings: listFooter, loadingView, listHeader and
 * stateView. Its n(), l(), f() and u() each also call the matching method on all four.
 */
public final  class TopRoomsBinding extends AbstractListRefreshBinding  {

    public TopRoomsBinding(DataBindingComponent bindingComponent, View root,
            PrimaryGradientButton gradientButton, ViewSignInAlertBinding listHeader, EmptyResultState listFooter,
            SettingsRowBinding loadingView, RecyclerView recyclerView, ConstraintLayout rootViewLayout,
            ShimmerListBinding5 stateView, FrameLayout swipeLayout, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, gradientButton, listHeader, listFooter, loadingView, recyclerView, rootViewLayout,
                stateView, swipeLayout, swipeRefreshLayout);
    }

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 record local fields 0 to 3; 16 (0x10) records a full rebind.
     */
    public long dirtyFlags;

    /**
     * Sets 0x1 and returns true only for fieldId 0; any other fieldId leaves the flags as they are
     * and returns false.
     */
    public final boolean onChangeLoadingView(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as onChangeLoadingView, with bit 0x2.
     */
    public final boolean onChangeEmptyStateView(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule again, with bit 0x4.
     */
    public final boolean onChangeListHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Plain assignment, so pending bits 0x1 to 0x8 are dropped and only 16 remains.
            dirtyFlags = 16;
        }
        listFooter.n();
        loadingView.n();
        listHeader.n();
        stateView.n();
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (listFooter.l()) {
            return true;
        }
        if (loadingView.l()) {
            return true;
        }
        if (listHeader.l()) {
            return true;
        }
        if (stateView.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        // Local field ids map 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. E.g. q(1, 0, x) sets 0x2
        // and returns true, q(1, 5, x) returns false, and q(4, 0, x) reaches default and returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingView(fieldId);
            case 1:
                return onChangeEmptyStateView(fieldId);
            case 2:
                return onChangeListHeader(fieldId);
            case 3:
                // Written inline but follows the same fieldId 0 rule as the three handler methods.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // Snapshotted and cleared under the lock, so bits set during this pass are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // setErrorStatus(TRUE) runs only on a full rebind (bit 16), not when an included field changes.
        if ((dirtyFlags & 16) != 0) {
            listFooter.setErrorStatus(Boolean.TRUE);
        }
        // g() reaches all four includes whatever bits were set, even when the snapshot was 0.
        listFooter.g();
        loadingView.g();
        listHeader.g();
        stateView.g();
    }

    @Override
    public final void u(x_2 lifecycleOwner) {
        // super.u runs first; the includes then get the same argument in the order used by n().
        super.u(lifecycleOwner);
        listFooter.u(lifecycleOwner);
        loadingView.u(lifecycleOwner);
        listHeader.u(lifecycleOwner);
        stateView.u(lifecycleOwner);
    }

    public static final p_2 includedLayouts = new p_2(10);
    public static final SparseIntArray viewIds;

    static {
        // The three arrays line up by position: view_no_internet with 3, view_room_result_empty
        // with 4 and view_sign_in_alert with 5.
        includedLayouts.d(1,
                new String[] {"view_no_internet", "view_room_result_empty", "view_sign_in_alert"},
                new int[] {3, 4, 5},
                new int[] {R.layout.view_no_internet,
                        R.layout.view_room_result_empty, R.layout.view_sign_in_alert});
        includedLayouts.d(2,
                new String[] {"fragment_top_rooms_shimmer"},
                new int[] {6},
                new int[] {R.layout.fragment_top_rooms_shimmer});
        // Indices 7 to 9 follow on from 3 to 6 used above, so no index is shared.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipeRefreshLayout, 7);
        viewIds.put(R.id.recyclerView, 8);
        viewIds.put(R.id.gradientButton, 9);
    }
}
