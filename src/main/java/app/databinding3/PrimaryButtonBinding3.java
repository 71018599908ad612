/*
 * Concrete PrimaryButtonBinding2 over a gradient button and a LinearLayout that pushes no values
 * into them. n() sets bit 0x2 and calls s(), l() reports any nonzero flag, q() declines every
 * change and f() clears the flags under the lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class PrimaryButtonBinding3 extends PrimaryButtonBinding2 {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Three integer keys map to the slots 1 to 3.
    sViewsWithIds.put(2131365256, 1);
    sViewsWithIds.put(2131365221, 2);
    sViewsWithIds.put(2131362275, 3);
  }

  public long mDirtyFlags;

  public PrimaryButtonBinding3(DataBindingComponent bindingComponent, View root,
      PrimaryGradientButton primaryButton, LinearLayout sendLayout) {
    super(bindingComponent, root, primaryButton, sendLayout);
  }

  @Override
  public final void n() {
    synchronized(this) {
        // The bit chosen here is 0x2; since f() tests no bit, its only effect is to make l()
        // return true until f() runs.
        mDirtyFlags = 0x2L;
    }
    s();
  }

  @Override
  public final boolean l() {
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
  public final void f() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
