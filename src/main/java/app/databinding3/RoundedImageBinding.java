/*
 * Concrete RoundedProfileBinding over name, subtitle and count MaterialTextViews, a
 * RoundedImageView and a badge image, with no values pushed into them. n() sets bit 0x1 and calls
 * s(), l() tests for a nonzero flag, q() declines every change and f() clears the flags under the
 * lock without touching a view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.RoundedImageView;

public final class RoundedImageBinding extends RoundedProfileBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Seven integer keys map to the consecutive slots 1 to 7.
    sViewsWithIds.put(2131364612, 1);
    sViewsWithIds.put(2131363189, 2);
    sViewsWithIds.put(2131365057, 3);
    sViewsWithIds.put(2131363420, 4);
    sViewsWithIds.put(2131362761, 5);
    sViewsWithIds.put(2131364904, 6);
    sViewsWithIds.put(2131361877, 7);
  }

  public long mDirtyFlags;

  public RoundedImageBinding(DataBindingComponent bindingComponent, View root,
      MaterialTextView nameText, MaterialTextView subtitleText,
      RoundedImageView avatarImageView, AppCompatImageView badgeImageView,
      MaterialTextView countText) {
    super(bindingComponent, root, nameText, subtitleText, avatarImageView, badgeImageView, countText);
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
    // Clearing under the lock pairs with the locked read in l(), so after this call l() returns
    // false until n() runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
