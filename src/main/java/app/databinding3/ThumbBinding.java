/*
 * Binds an avatar item made of a placeholder view, a profile ImageView and a root layout, which
 * pass unchanged to ItemAvatarBinding. No value is bound, so the rebind cycle only sets, checks
 * and clears one dirty bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import io.common.ui.views.background.GarbebexConstraintLayout;

public final class ThumbBinding extends ItemAvatarBinding  {

  /**
   * Four keys mapped to slots 1 through 4, filled once at class load.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362114, 1);
    sViewsWithIds.put(2131363251, 2);
    sViewsWithIds.put(2131365256, 3);
    sViewsWithIds.put(2131363232, 4);
  }

  public ThumbBinding(DataBindingComponent bindingComponent, View root,
      View placeholder, ImageView profileImage, GarbebexConstraintLayout rootLayout) {
    super(bindingComponent, root, placeholder, profileImage, rootLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Returns false for any ids and object.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
