/*
 * Binds a layout with no bound variables on top of TextBinding, passing its root and a
 * ConstraintLayout up. Its f only clears the dirty flags, so a pass never changes a view. n marks
 * the one bit and calls s; l reports it until f clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.TextBinding;

public final class ConstraintSlotBinding extends TextBinding {
  /**
   * Filled once at class load; view ids map to indexes 1 to 4.
   */
  public static final SparseIntArray childIndexes;

  public long dirtyFlags;

  static {
    childIndexes = new SparseIntArray();
    childIndexes.put(2131362325, 1);
    childIndexes.put(2131363184, 2);
    childIndexes.put(2131363946, 3);
    childIndexes.put(2131362639, 4);
  }

  public ConstraintSlotBinding(DataBindingComponent bindingComponent, View root,
                               ConstraintLayout mRoot) {
    super(bindingComponent, root, mRoot);
  }

  /**
   * Nothing is bound, so clearing the flags is the whole pass.
   */
  @Override
  public final void f() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean l() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void n() {
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    s();
  }

  @Override
  public final boolean q(int localFieldId, int index, Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
