/*
 * Concrete binding over SingleViewBinding with no variables. Its only state is a dirty bit that n
 * sets and f clears without changing any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding2.SingleViewBinding;

public final class SimpleItemBinding extends SingleViewBinding {

  /**
   * Pairs two keys with slot indices 1 and 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131363574, 1);
    sViewsWithIds.put(2131364227, 2);
  }
  /**
   * Starts at 0, so l is false until n sets 0x1.
   */
  public long mDirtyFlags;

  public SimpleItemBinding(DataBindingComponent bindingComponent, View root,
      View heightView) {
    super(bindingComponent, root, heightView);
  }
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
}
