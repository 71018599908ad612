/*
 * Concrete binding on UserItemBinding for a list row with an avatar, a name, a subtitle and a root
 * layout. It forwards those four views unchanged to the superclass. A single dirty word is set to
 * 1 by n before it calls s, cleared by f and tested by l, and q never touches it and returns
 * false.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public final class ProfileListItemBinding extends UserItemBinding  {

  // view id -> index of the view among the layout's bindings
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    // Four ids at indexes 1 to 4, the same count as the constructor's views.
    VIEW_INDEXES.put(2131363357, 1);
    VIEW_INDEXES.put(2131362403, 2);
    VIEW_INDEXES.put(2131362411, 3);
    VIEW_INDEXES.put(2131362418, 4);
  }

    /**
     * The constructor leaves this at 0, so a new row reports nothing pending.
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
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public ProfileListItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        ,ProfileImageView avatarView
        ,MaterialTextView nameText
        ,MaterialTextView subtitleText
        ,ConstraintLayout rootLayout
        
    ) {
      super(_bindingComponent, _root, avatarView, nameText, subtitleText, rootLayout);
    }

}
