/*
 * Binds a one-text layout with no bound variables, passing its root, text view and layout to
 * EmptyStateBaseBinding. f only clears the dirty flags; n marks one bit and calls s.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SimpleTextBinding extends EmptyStateBaseBinding {
  public static final SparseIntArray childIndexes;

  public long dirtyFlags;

  static {
    childIndexes = new SparseIntArray();
    childIndexes.put(2131363361, 1);
  }

  /**
   * Unlike its sibling bindings, the constructor takes the root first and the DataBindingComponent
   * last, and forwards them in that same order.
   */
  public SimpleTextBinding(View root, TextView mText, ConstraintLayout mLayout,
                           DataBindingComponent bindingComponent) {
    super(root, mText, mLayout, bindingComponent);
  }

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
