/*
 * Binds a layout whose only stored view is a GarbebexConstraintLayout root. The rebind cycle
 * tracks one dirty bit that invalidateAll sets and executeBindings clears, with no view written.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.common.ui.views.background.GarbebexConstraintLayout;

public final class GarbebexLayoutBinding extends ItemBackgroundLayoutBinding  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Eight keys mapped to slots 1 through 8, filled once when the class loads.
    sViewsWithIds.put(2131362680, 1);
    sViewsWithIds.put(2131362679, 2);
    sViewsWithIds.put(2131362684, 3);
    sViewsWithIds.put(2131362686, 4);
    sViewsWithIds.put(2131362688, 5);
    sViewsWithIds.put(2131362690, 6);
    sViewsWithIds.put(2131362639, 7);
    sViewsWithIds.put(2131362634, 8);
  }

  public GarbebexLayoutBinding(DataBindingComponent bindingComponent, View root,
      GarbebexConstraintLayout rootLayout) {
    super(bindingComponent, root, rootLayout
        );
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Resetting to 0 is all a pass does; hasPendingBindings then returns false until invalidateAll
    // runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
