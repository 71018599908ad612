/*
 * Binds a message Header's author and a separate subtitle string into a name text, a subtitle text
 * and a profile avatar. setSubtitle stores the string, sets bit 2 and requests a rebind. f()
 * snapshots and clears the dirty bits under the monitor, then refreshes only the views whose mask
 * matches. n() sets bit 4, which both masks contain, so a full rebind refreshes every view.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.room.message.Header;
import app.binding.BindingAdapters;
import io.garbebex.valtara.domain.entity.message.Author;
import io.garbebex.valtara.ui.view.ProfileImageView;

public final class AuthorNameBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final MaterialTextView nameText;

  public final MaterialTextView subtitleText;

  public final ProfileImageView avatarView;

  /**
   * Masks in f(): 5 guards the item-derived values and 6 guards the subtitle. setSubtitle sets 2
   * and n() sets 4.
   */
  public long dirtyFlags;

  public AuthorNameBinding(DataBindingComponent bindingComponent, View root,
      MaterialTextView nameText, MaterialTextView subtitleText, ProfileImageView avatarView) {
    super(0, root, bindingComponent);
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.avatarView = avatarView;
  }

  public Header item;

  public String subtitle;

  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a change flagged while the views are being
      // written sets a fresh bit for a later pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Header item = this.item;
    String subtitle = this.subtitle;
    String authorName = null;
    String avatarImageUrl = null;
    String userId = null;
    // For example, after n() the flags are 4, and 4 & 5 = 4, so the author is read; after only
    // setSubtitle they are 2, and 2 & 5 = 0, so the name and avatar are left alone.
    final long dirtyFlagsOrSwapped = dirtyFlags & 5L;
    if ((dirtyFlagsOrSwapped) != 0) {
      Author author = null;
      // A null item or a null author leaves name, avatar URL and user id null, and those nulls are
      // still written to nameText and avatarView.
      if (item != null) {
        author = item.getAuthor();
      }
      if (author != null) {
        authorName = author.getName();
        avatarImageUrl = author.getAvatarUrl();
        userId = author.getUserId();
      }
    }
    // bit 1 marks a subtitle change
    final long dirtyFlagsOrSwapped1 = dirtyFlags & 6L;
    if ((dirtyFlagsOrSwapped) != 0) {
      BindingAdapters.setText(this.nameText, authorName);
      avatarView.setFirstName(authorName);
      avatarView.setImageUri(avatarImageUrl);
      avatarView.setUserId(userId);
    }
    if ((dirtyFlagsOrSwapped1) != 0) {
      BindingAdapters.setText(this.subtitleText, subtitle);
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
        dirtyFlags = 4;
    }
    s();
  }

  // No observable fields are tracked by this binding.
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  public final void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      dirtyFlags |= 2L;
    }
    d(54);
    s();
  }
}
