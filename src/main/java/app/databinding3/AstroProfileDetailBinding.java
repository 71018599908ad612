/*
 * Concrete form of AstroProfileBinding whose only state is a dirty-flag word guarded by the
 * instance lock. n() sets bit 0x1 and then calls s(), l() reports whether any bit is set, q()
 * turns down every field change, and f() clears the flags without writing to any view, so this
 * class changes no view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.garbebex.valtara.ui.view.astro.AstroProfileView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class AstroProfileDetailBinding extends AstroProfileBinding {

  /**
   * Maps fifteen integer keys to the consecutive slots 1 to 15, one slot per key.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362058, 1);
    sViewsWithIds.put(2131362050, 2);
    sViewsWithIds.put(2131362057, 3);
    sViewsWithIds.put(2131362059, 4);
    sViewsWithIds.put(2131362053, 5);
    sViewsWithIds.put(2131362054, 6);
    sViewsWithIds.put(2131362052, 7);
    sViewsWithIds.put(2131362062, 8);
    sViewsWithIds.put(2131362073, 9);
    sViewsWithIds.put(2131362074, 10);
    sViewsWithIds.put(2131362046, 11);
    sViewsWithIds.put(2131362055, 12);
    sViewsWithIds.put(2131362056, 13);
    sViewsWithIds.put(2131362072, 14);
    sViewsWithIds.put(2131362044, 15);
  }

  public long mDirtyFlags;

  public AstroProfileDetailBinding(DataBindingComponent bindingComponent, View root,
      PrimaryGradientButton actionButton, AppCompatImageView avatarImage,
      GarbebexConstraintLayout backgroundLayout, RecyclerView primaryList,
      RecyclerView secondaryList, AppCompatTextView titleText,
      AstroProfileView hostProfile, AstroProfileView guestProfile, TextView statusText,
      LinearLayout contentLayout) {
    super(bindingComponent, root, actionButton, avatarImage, backgroundLayout, primaryList, secondaryList, titleText, hostProfile, guestProfile, statusText, contentLayout);
  }

  @Override
  public final void n() {
    // The write happens under the same lock that l() and f() take, so a 64-bit flag update is
    // never seen half done and is visible to the thread that checks it next.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // s() is called after the lock is released, so the lock is not held during that call.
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
