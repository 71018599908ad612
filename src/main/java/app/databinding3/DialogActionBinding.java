/*
 * Concrete binding whose views all arrive through the constructor. Its bookkeeping tracks a single
 * full-pass bit and updates no view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class DialogActionBinding extends ButtonCardBinding4 {

  /**
   * Pairs three keys with slot indices 1 to 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131363999, 1);
    sViewsWithIds.put(2131364000, 2);
    sViewsWithIds.put(2131363457, 3);
  }
  public long mDirtyFlags;

  public DialogActionBinding(DataBindingComponent bindingComponent, View root,
      PrimaryGradientButton label, ConstraintLayout icon,
      MaterialTextView name) {
    super(bindingComponent, root, label, icon, name);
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
