/*
 * Copies an author's name, avatar URL and user id from the inherited mViewModel Header into the
 * name text view and the ProfileImageView. It reads the author through getAuthor() only when f()
 * finds bit 0x1 or 0x2 set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import app.room.message.Header;
import app.binding.BindingAdapters;
import io.garbebex.valtara.domain.entity.message.Author;
import io.garbebex.valtara.ui.view.ProfileImageView;

public final class AuthorProfileBinding extends ProfileNameBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362196, 3);
  }

  public long mDirtyFlags;

  public AuthorProfileBinding(DataBindingComponent bindingComponent, View root,
      MaterialTextView nameView, MaterialTextView subtitleView,
      ProfileImageView avatarView) {
    super(bindingComponent, root, nameView, subtitleView, avatarView);
  }

  @Override
  public final void n() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing happen in one locked step, so a bit set while the views are being
      // written is kept for the next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Header authorHolder = mViewModel;
    String firstName = null;
    String imageUri = null;
    String userId = null;
    // The mask 0x3 takes both bits: after n() the flags are 0x2, and 0x2 & 0x3 = 2, so the views
    // are written.
    if ((dirtyFlags & 0x3L) != 0) {
      Author author = authorHolder != null ? authorHolder.getAuthor() : null;
      // With no holder or no author all three values stay null, and those nulls are still passed
      // to the views.
      if (author != null) {
        firstName = author.getName();
        imageUri = author.getAvatarUrl();
        userId = author.getUserId();
      }
      BindingAdapters.setText(this.nameView, firstName);
      avatarView.setFirstName(firstName);
      avatarView.setImageUri(imageUri);
      avatarView.setUserId(userId);
    }
  }
}
