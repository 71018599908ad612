/*
 * Binds a two-text row with no bound values: the root layout and both text views pass unchanged to
 * ItemTwoTextBinding. The dirty bit is only set by invalidateAll and cleared by executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class CounterBinding extends ItemTwoTextBinding  {

  /**
   * Two entries, keys mapped to slots 1 and 2, written once at class load.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131364256, 1);
    sViewsWithIds.put(2131364257, 2);
  }

  public CounterBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, TextView firstText, TextView secondText) {
    super(bindingComponent, root, rootLayout, firstText, secondText);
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
        // Any nonzero value counts as pending, so the bit set by invalidateAll stays visible until
        // executeBindings resets it.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
