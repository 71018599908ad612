/*
 * Binding with one keyed view slot and no variables. Its dirty state is a single bit that n sets
 * and f clears, and l reports true only between those two calls.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

public final class EmptyStateBinding2 extends BaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131364542, 1);
  }
  public long mDirtyFlags;

  @Override
  public final void f() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
  @Override
  public final boolean l() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final void n() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    s();
  }
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * Passes all three arguments to BaseBinding unchanged and does not call n, so mDirtyFlags stays
   * 0 and l returns false until n is called.
   */
  public EmptyStateBinding2(int localFieldCount, View root, Object bindingComponent) {
    super(localFieldCount, root, bindingComponent);
  }
}
