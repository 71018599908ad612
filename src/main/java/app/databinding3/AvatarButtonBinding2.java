/*
 * Concrete AvatarButtonBinding for a layout with a gradient button, a circular image, a constraint
 * layout and a text view that binds no data. Its whole state is the mDirtyFlags word, which n()
 * sets to 0x1, l() tests and f() clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class AvatarButtonBinding2 extends AvatarButtonBinding {
  /**
   * Five fixed integer keys map to slots 1 through 5, and no key maps to slot 0.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131364315, 1);
    sViewsWithIds.put(2131364314, 2);
    sViewsWithIds.put(2131364313, 3);
    sViewsWithIds.put(2131364316, 4);
    sViewsWithIds.put(2131362634, 5);
  }

  public AvatarButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, PrimaryGradientButton button,
      CircleImageView imageView, ConstraintLayout layout, MaterialTextView textView) {
    super(bindingComponent, root, button, imageView, layout, textView);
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
    // The flag word is read under the same lock that n() and f() write it under, so l() sees
    // either the set value or the cleared one.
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
