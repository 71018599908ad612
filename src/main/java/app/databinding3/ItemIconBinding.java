/*
 * Concrete ImageTextBinding for a constraint layout, an image, a text and a divider that binds no
 * variables. n() sets flag 0x1 and calls s(), l() reports whether any flag is set, and f() only
 * resets the flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ItemIconBinding extends ImageTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Keys map to slots 1 to 3, and slot 0 has no entry.
    sViewsWithIds.put(2131364489, 1);
    sViewsWithIds.put(2131364491, 2);
    sViewsWithIds.put(2131364710, 3);
  }

  public ItemIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout layout,
      AppCompatImageView imageView, MaterialTextView textView, View divider) {
    // Arguments go to the superclass in the order received: layout, image, text, divider.
    super(bindingComponent, root, layout, imageView, textView, divider);
  }

  // Marks everything dirty and schedules a rebind.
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

  // Nothing is bound here; only the dirty flags are cleared.
  @Override
  public final void f() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags;
}
