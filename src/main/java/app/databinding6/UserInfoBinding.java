/*
 * Concrete UserInfoBaseBinding whose constructor passes its six views straight through and which
 * keeps one dirty flag under the instance lock. n() writes 1 and then calls s() outside the lock,
 * l() answers whether the flag is nonzero, f() writes 0, and q() returns false whatever it is
 * given.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

public final class UserInfoBinding extends UserInfoBaseBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Nine keys with slots 1 through 9, each slot used once. Calling SparseIntArray.put with a key
    // already present would replace its slot rather than add a second entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363434, 1);
    sViewsWithIds.put(2131365174, 2);
    sViewsWithIds.put(2131362796, 3);
    sViewsWithIds.put(2131365172, 4);
    sViewsWithIds.put(2131363435, 5);
    sViewsWithIds.put(2131365173, 6);
    sViewsWithIds.put(2131362596, 7);
    sViewsWithIds.put(2131365196, 8);
    sViewsWithIds.put(2131363820, 9);
  }
  public long dirtyFlags;

  public UserInfoBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Group groupView,
      final AppCompatImageView iconView, final AppCompatTextView titleText,
      final AppCompatTextView subtitleText, final AppCompatTextView footerText,
      final AppCompatTextView actionText) {
    super(bindingComponent, root, groupView, iconView, titleText, subtitleText, footerText, actionText);
  }
  @Override
  public final void f() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean l() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void n() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    s();
  }

  @Override
  public final boolean q(final int localFieldId, final int fieldId, final Object variable) {
    return false;
  }
}
