/*
 * Concrete ProfileRowBinding for a text view, two ProfileImageView avatars and a constraint
 * layout, with nothing bound from data. n(), l() and f() only set, test and clear mDirtyFlags,
 * using 0x1 as the set value.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public final class ProfilePairBinding extends ProfileRowBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Keys map to slots 1 to 4, with slot 0 unmapped.
    sViewsWithIds.put(2131363006, 1);
    sViewsWithIds.put(2131362917, 2);
    sViewsWithIds.put(2131362918, 3);
    sViewsWithIds.put(2131362916, 4);
  }

  public ProfilePairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, MaterialTextView textView,
      ProfileImageView firstAvatar, ProfileImageView secondAvatar, ConstraintLayout layout) {
    // firstAvatar and secondAvatar share a type, so exchanging them still compiles and silently
    // swaps which avatar the superclass receives in each position.
    super(bindingComponent, root, textView, firstAvatar, secondAvatar, layout);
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
