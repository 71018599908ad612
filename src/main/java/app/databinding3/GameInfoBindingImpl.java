/*
 * Concrete binding on RoomCardBinding for a card made of text, image and container views. It
 * forwards the 22 views its constructor receives to the superclass in the same order. VIEW_INDEXES
 * maps 25 view ids to indexes 1 through 25, and nothing in this class reads it. The overrides
 * share mDirtyFlags: n sets it to 1 and calls s, f resets it to 0, l tests it, and q ignores its
 * arguments and returns false.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.image.WidgetImageView;

public final class GameInfoBindingImpl extends RoomCardBinding  {

  // view id -> index of the view among the layout's bindings
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    // Indexes run from 1 to 25 with no gaps or repeats, so the last index also equals the number
    // of entries.
    VIEW_INDEXES.put(2131363995, 1);
    VIEW_INDEXES.put(2131362933, 2);
    VIEW_INDEXES.put(2131362695, 3);
    VIEW_INDEXES.put(2131363208, 4);
    VIEW_INDEXES.put(2131363746, 5);
    VIEW_INDEXES.put(2131364452, 6);
    VIEW_INDEXES.put(2131362660, 7);
    VIEW_INDEXES.put(2131363522, 8);
    VIEW_INDEXES.put(2131364699, 9);
    VIEW_INDEXES.put(2131362696, 10);
    VIEW_INDEXES.put(2131363209, 11);
    VIEW_INDEXES.put(2131363747, 12);
    VIEW_INDEXES.put(2131364453, 13);
    VIEW_INDEXES.put(2131362661, 14);
    VIEW_INDEXES.put(2131363523, 15);
    VIEW_INDEXES.put(2131365043, 16);
    VIEW_INDEXES.put(2131362697, 17);
    VIEW_INDEXES.put(2131363210, 18);
    VIEW_INDEXES.put(2131363748, 19);
    VIEW_INDEXES.put(2131364454, 20);
    VIEW_INDEXES.put(2131362662, 21);
    VIEW_INDEXES.put(2131363524, 22);
    VIEW_INDEXES.put(2131362570, 23);
    VIEW_INDEXES.put(2131365103, 24);
    VIEW_INDEXES.put(2131365102, 25);
  }

    /**
     * Zero until n runs. The constructor never calls n, so l returns false on a new instance.
     */
    public long mDirtyFlags;

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            // Any nonzero value counts as pending, not just the 1 that n writes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so s does not run while this instance's
        // monitor is held.
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Always false, whatever the ids or the object.
        return false;
    }

    public GameInfoBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        ,MaterialTextView titleText
        ,MaterialTextView subtitleText
        ,MaterialTextView priceText
        ,MaterialTextView originalPriceText
        ,ConstraintLayout rootLayout
        ,WidgetImageView badgeImage
        ,WidgetImageView iconImage
        ,WidgetImageView imageView
        ,MaterialTextView durationText
        ,MaterialTextView viewCountText
        ,MaterialTextView likeCountText
        ,MaterialTextView shareCountText
        ,MaterialTextView commentCountText
        ,MaterialTextView usernameText
        ,ConstraintLayout profileLayout
        ,MaterialTextView followText
        ,MaterialTextView timeText
        ,MaterialTextView statusText
        ,ConstraintLayout bottomLayout
        ,ConstraintLayout actionLayout
        ,MaterialTextView footerText
        ,MaterialTextView hintText
        
    ) {
      // Argument order must match the superclass constructor parameter by parameter. Many
      // parameters share the MaterialTextView or ConstraintLayout type, so a swap would still
      // compile but bind the wrong view.
      super(_bindingComponent, _root, titleText, subtitleText, priceText, originalPriceText, rootLayout, badgeImage, iconImage, imageView, durationText, viewCountText, likeCountText, shareCountText, commentCountText, usernameText, profileLayout, followText, timeText, statusText, bottomLayout, actionLayout, footerText, hintText);
    }

}
