/*
 * Concrete FramedTextBinding for a frame layout and a MaterialTextView that binds no data. n()
 * stores 0x1 in mDirtyFlags and calls s(), l() reports a set flag, and f() only clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textview.MaterialTextView;

public final class TextBadgeBinding extends FramedTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // One key maps to slot 1, and slot 0 has none.
    sViewsWithIds.put(2131365057, 1);
  }

  public TextBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout layout,
      MaterialTextView textView) {
    super(bindingComponent, root, layout, textView);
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

  /**
   * Defaults to 0, and within this class only n() sets it nonzero.
   */
  public long mDirtyFlags;
}
