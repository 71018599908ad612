/*
 * Concrete card binding that adds a dirty flag and a table of seventeen keys to
 * CardContentBinding. Its constructor hands its views straight to the parent. n() sets the flag to
 * 1 and calls s(), l() reads the flag under the instance lock, and f() clears it. q() returns
 * false for every input, so no field change ever sets the flag.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;

public final class CardContentDetailBinding extends CardContentBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots run from 1 to 17 and none is reused. A repeated key would overwrite the earlier slot
    // without warning, because SparseIntArray.put replaces an existing mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365099, 1);
    sViewsWithIds.put(2131363416, 2);
    sViewsWithIds.put(2131365084, 3);
    sViewsWithIds.put(2131364221, 4);
    sViewsWithIds.put(2131364969, 5);
    sViewsWithIds.put(2131364091, 6);
    sViewsWithIds.put(2131364089, 7);
    sViewsWithIds.put(2131364970, 8);
    sViewsWithIds.put(2131364707, 9);
    sViewsWithIds.put(2131364387, 10);
    sViewsWithIds.put(2131364390, 11);
    sViewsWithIds.put(2131364389, 12);
    sViewsWithIds.put(2131364388, 13);
    sViewsWithIds.put(2131363098, 14);
    sViewsWithIds.put(2131363101, 15);
    sViewsWithIds.put(2131363100, 16);
    sViewsWithIds.put(2131363099, 17);
  }
  public long dirtyFlags;

  public CardContentDetailBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final GarbebexConstraintLayout containerLayout, final AppCompatImageView iconView,
      final GarbebexConstraintLayout cardLayout, final MaterialTextView titleText,
      final MaterialTextView subtitleText, final GarbebexConstraintLayout actionLayout,
      final View dividerView) {
    super(bindingComponent, root, containerLayout, iconView, cardLayout, titleText, subtitleText, actionLayout, dividerView);
  }
  @Override
  public final void f() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean l() {
    // Trace: with the flag at 0 this returns false. After n() the flag is 1 and this returns true.
    // After f() it is 0 again and this returns false.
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
