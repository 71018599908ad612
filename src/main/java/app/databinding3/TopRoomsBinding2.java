/*
 * Wraps a swipe-refresh list screen with four child bindings: loadingView, headerView, emptyView
 * and footerView. Each lifecycle call fans out to them. n resets its own flags to 0x10 and then
 * calls n on every child, and u passes the lifecycle owner to each. l reports work if its own
 * flags or any child's l is true, and f calls g on every child on each pass. q turns a change
 * report for local field 0 to 3 into one of the low bits.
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

import view.EmptyResultState;
import view.ViewSignInAlertBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

/**
 * Binding with a create button, a listView, a refresh layout and four included child bindings. Dirty
 * bits 0x1, 0x2, 0x4 and 0x8 record child changes, and 0x10 marks a full rebind.
 */
public final class TopRoomsBinding2 extends SwipeRefreshListBinding {

  public static final p_2 sIncludes = new p_2(10);
  public static final SparseIntArray sViewsWithIds;
  static {
    // Registers, under key 1, three named entries at indices 3, 4 and 5, and under key 2 one entry
    // at index 6, each with its own resource number. The slots 7 to 9 in sViewsWithIds continue
    // past these indices.
    sIncludes.d(
        1,
        new String[] {"view_no_internet", "view_room_result_empty", "view_sign_in_alert"},
        new int[] {3, 4, 5},
        new int[] {2131559141, 2131559165, 2131559168});
    sIncludes.d(
        2,
        new String[] {"fragment_top_rooms_shimmer"},
        new int[] {6},
        new int[] {2131558753});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364601, 7);
    sViewsWithIds.put(2131364548, 8);
    sViewsWithIds.put(2131362098, 9);
  }
  public long mDirtyFlags;

  public TopRoomsBinding2(DataBindingComponent bindingComponent, View root,
      PrimaryGradientButton retryButton, ViewSignInAlertBinding emptyView,
      EmptyResultState loadingView, SettingsRowBinding headerView,
      RecyclerView listView, ConstraintLayout rootLayout,
      ShimmerListBinding5 footerView, FrameLayout contentFrame,
      SwipeRefreshLayout swipeRefresh) {
    super(bindingComponent, root, retryButton, emptyView, loadingView, headerView, listView, rootLayout, footerView, contentFrame, swipeRefresh);
  }
  @Override
  public final void f() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Only the full-pass bit changes a view directly; bits 0x1 to 0x8 are cleared above without
    // being tested.
    if ((dirtyFlags & 0x10L) != 0L) {
      loadingView.setErrorStatus(Boolean.TRUE);
    }
    // Called on every pass, regardless of the flags read above.
    loadingView.g();
    headerView.g();
    emptyView.g();
    footerView.g();
  }
  @Override
  public final boolean l() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Own flags are checked first. The child checks run in the same order as in n and u and stop
    // at the first true.
    if (loadingView.l()) {
      return true;
    }
    if (headerView.l()) {
      return true;
    }
    if (emptyView.l()) {
      return true;
    }
    if (footerView.l()) {
      return true;
    }
    return false;
  }
  @Override
  public final void n() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    loadingView.n();
    headerView.n();
    emptyView.n();
    footerView.n();
    // s is called last, after all four children have been reset.
    s();
  }
  public final boolean onChangeLoadingView(int index) {
    switch (index) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeEmptyView(int index) {
    switch (index) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeSignInInfo(int index) {
    switch (index) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Example: localFieldId 2 with fieldId 0 sets bit 0x4 and returns true. The same id with
    // fieldId 1 returns false and changes nothing, as does any localFieldId above 3.
    switch (localFieldId) {
        case 0 :
            return onChangeLoadingView(fieldId);
        case 1 :
            return onChangeEmptyView(fieldId);
        case 2 :
            return onChangeSignInInfo(fieldId);
        case 3 :
            return onChangeNoInternet((EmptyResultState) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNoInternet(EmptyResultState loadingView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void u(x_2 lifecycleOwner) {
    super.u(lifecycleOwner);
    loadingView.u(lifecycleOwner);
    headerView.u(lifecycleOwner);
    emptyView.u(lifecycleOwner);
    footerView.u(lifecycleOwner);
  }
}
