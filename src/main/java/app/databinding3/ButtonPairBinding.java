/*
 * Concrete AbstractButtonsBinding over a message text and negative and positive gradient buttons
 * that pushes no values into them. n() sets bit 0x1 and calls s(), l() reports any nonzero flag,
 * q() declines every change and f() only clears the flags under the lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ButtonPairBinding extends AbstractButtonsBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Four integer keys map to the slots 1 to 4.
    sViewsWithIds.put(2131364612, 1);
    sViewsWithIds.put(2131365237, 2);
    sViewsWithIds.put(2131363503, 3);
    sViewsWithIds.put(2131364459, 4);
  }

  public long mDirtyFlags;

  public ButtonPairBinding(View root, TextView messageText,
      DataBindingComponent bindingComponent, PrimaryGradientButton negativeButton, PrimaryGradientButton positiveButton) {
    // Arguments go on in the order the superclass takes them: root first, then the message text,
    // then the binding component.
    super(root, messageText, bindingComponent, negativeButton, positiveButton);
  }

  @Override
  public final void n() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
