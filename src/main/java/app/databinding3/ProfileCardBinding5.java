/*
 * Concrete ProfileHeaderBinding2 for a name text, a badge image, a constraint layout and a
 * ProfileImageView, with no bound variables. n() sets flag 0x1 and calls s(), l() checks for set
 * flags, and f() clears them without touching views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.garbebex.valtara.ui.view.ProfileImageView;

public final class ProfileCardBinding5 extends ProfileHeaderBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Four keys map to slots 1 to 4, and slot 0 is left out.
    sViewsWithIds.put(2131362067, 1);
    sViewsWithIds.put(2131362066, 2);
    sViewsWithIds.put(2131362068, 3);
    sViewsWithIds.put(2131362069, 4);
  }

  public ProfileCardBinding5(View root, TextView textView, AppCompatImageView imageView, ConstraintLayout layout,
      androidx.databinding.DataBindingComponent bindingComponent, ProfileImageView avatarView) {
    // The binding component is the fifth argument, not the first, to match ProfileHeaderBinding2's
    // parameter order. textView becomes nameView, imageView becomes badgeView and layout becomes
    // rootLayout.
    super(root, textView, imageView, layout, bindingComponent, avatarView);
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
