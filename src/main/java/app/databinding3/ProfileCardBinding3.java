/*
 * Concrete binding on ProfileCardBinding2 for a profile card with an avatar, a badge, a card
 * container, three texts and an icon. It passes its seven views to the superclass unchanged. It
 * keeps one dirty word: n sets it to 1 and then calls s, f clears it, l reports whether it is
 * nonzero, and q returns false for every change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public final class ProfileCardBinding3 extends ProfileCardBinding2  {

  // view id -> index of the view among the layout's bindings
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    // Seven ids mapped to indexes 1 to 7, the same count as the constructor's views.
    VIEW_INDEXES.put(2131362067, 1);
    VIEW_INDEXES.put(2131362066, 2);
    VIEW_INDEXES.put(2131362068, 3);
    VIEW_INDEXES.put(2131363745, 4);
    VIEW_INDEXES.put(2131362745, 5);
    VIEW_INDEXES.put(2131363572, 6);
    VIEW_INDEXES.put(2131362756, 7);
  }

    /**
     * Defaults to 0, and the constructor leaves it there, so l is false until n is called.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, after the word has been set to 1.
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public ProfileCardBinding3(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        ,ProfileImageView avatarView
        ,AppCompatImageView badgeImage
        ,MaterialCardView cardView
        ,MaterialTextView nameText
        ,ImageView iconImage
        ,MaterialTextView countText
        ,MaterialTextView labelText
        
    ) {
      // The views go up in parameter order, and the superclass constructor decides which field
      // each one is stored in.
      super(_bindingComponent, _root, avatarView, badgeImage, cardView, nameText, iconImage, countText, labelText);
    }

}
