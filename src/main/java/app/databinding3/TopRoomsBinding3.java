/*
 * Concrete MoreVideosBinding for a refreshable room list that also drives two included bindings,
 * loadingView and emptyView, passing n(), l() and the lifecycle owner on to both. Dirty bits
 * record causes: 0x1, 0x2 and 0x4 come from observed fields 0 to 2 through q(), 0x8 comes from
 * setQuery, and 0x20 comes from n(). f() snapshots the bits and sets emptyView.e's visibility from
 * the view model's refreshing flag. It also passes the query to emptyView, applies fixed states on
 * a full rebind, and ends by calling g() on both includes.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.garbebex.valtara.ui.video.more.MoreRoomsViewModel;
import app.ui.support2.UiHelpers;

public final class TopRoomsBinding3 extends MoreVideosBinding {

    public static final androidx.databinding.p_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 is the FrameLayout kept as mboundView3, and slots 4 and 5 are the ones the
        // private constructor casts to ShimmerListBinding5 and SettingsRowBinding.
        sIncludes = new androidx.databinding.p_2(
        10);
        sIncludes.d(
            3, new String[] {"fragment_top_rooms_shimmer", "view_room_result_empty"},
            new int[] {4, 5},
            new int[] {2131558753, 2131559165});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362608, 6);
        sViewsWithIds.put(2131365359, 7);
        sViewsWithIds.put(2131363554, 8);
        sViewsWithIds.put(2131364540, 9);
    }

    public final FrameLayout mboundView3;
    public long mDirtyFlags = -1L;

    public TopRoomsBinding3(View view) {
        this(view, androidx.databinding.ViewDataBinding.p(view, 10, sIncludes, sViewsWithIds));
    }

    private TopRoomsBinding3(View root, Object[] bindings) {
        super(null, root
            , (FrameLayout) bindings[6]
            , (SettingsRowBinding) bindings[5]
            , (SwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[9]
            , (ShimmerListBinding5) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[7]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        androidx.databinding.ViewDataBinding emptyBinding = this.emptyView;
        if (emptyBinding != null) {
            emptyBinding.j = this;
        }
        this.swipeRefresh.setTag(null);
        androidx.databinding.ViewDataBinding loadingBinding = this.loadingView;
        if (loadingBinding != null) {
            loadingBinding.j = this;
        }
        this.messageText.setTag(null);
        v(root);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // 32 is 0x20, the bit inside every mask f() tests (0x32, 0x28, 0x20); assigning
                // instead of OR-ing folds any pending bits into one full rebind.
                mDirtyFlags = 32L;
        }
        loadingView.n();
        emptyView.n();
        s();
    }

    @Override
    public final boolean l() {
        // Own flags are checked under the lock, then each include in turn; the first pending one
        // ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.l()) {
            return true;
        }
        if (emptyView.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void u(androidx.lifecycle.x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        loadingView.u(lifecycleOwner);
        emptyView.u(lifecycleOwner);
    }

    public final boolean onChangeLoadingState(int fieldId) {
        // Only fieldId 0 marks 0x1; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRoomState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // localFieldId picks the bit: 0 gives 0x1, 1 gives 0x2, 2 gives 0x4; any other id, or a
        // fieldId other than 0, returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState(fieldId);
            case 1 :
                return onChangeRoomState(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setQuery(String query) {
        // Stored before flagging so the next f() reads the new value. 0x8 lies only in the 0x28
        // mask, so a query change refreshes the empty view's user name but not the visibility
        // branch.
        this.mQuery = query;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        d(18);
        s();
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String query = mQuery;
        boolean viewModelIsRefreshingGetValueJavaLangBooleanFalse = false;
        int viewmodelIsRefreshingViewVISIBLEViewGONE = 0;
        MoreRoomsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;

        // the view model or its refreshing state changed
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Id 1 here is the same local field id that q() routes to 0x2, a bit inside the
                // 0x32 mask, so a room-state change re-enters this branch.
                x(1, viewModelIsRefreshing);

                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshingGetValueJavaLangBooleanFalse = viewModelIsRefreshing.b;
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelIsRefreshingGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: refreshing true gives VISIBLE; false, a null view model or a null
                // isRefreshing leave the default false and give GONE.
                viewmodelIsRefreshingViewVISIBLEViewGONE = ((viewModelIsRefreshingGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.emptyView.e.setVisibility(viewmodelIsRefreshingViewVISIBLEViewGONE);
        }
        // 0x28 is 0x20 plus 0x8, so it fires on a full rebind or after setQuery.
        if ((dirtyFlags & 0x28L) != 0) {
            this.emptyView.setUserName(query);
        }
        // Only on a full rebind; the flags passed to applyViewState are constants, so they need no
        // other trigger.
        if ((dirtyFlags & 0x20L) != 0) {
            UiHelpers.applyViewState(this.swipeRefresh, false, true, false);
            UiHelpers.applyViewState(this.messageText, true, false, false);
        }
        // Runs on every pass, whatever bits were set.
        loadingView.g();
        emptyView.g();
    }
}
