/*
 * Binds a follow flag and a message Header's author into a status text and a profile avatar,
 * taking its views from the array p() returns. The constructor casts three views by index, clears
 * their tags and calls n(), which sets bit 4. setItem stores the header and sets bit 2. f()
 * snapshots and clears the bits, then picks one of two string resources from followed and reads
 * the author from item. It writes each group only when its own mask matches.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.room.message.Header;
import app.binding.BindingAdapters;
import io.garbebex.valtara.domain.entity.message.Author;
import io.garbebex.valtara.ui.view.ProfileImageView;

public final class AuthorStatusBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final TextView statusText;

  public final ProfileImageView avatarView;

  public long dirtyFlags;

  public AuthorStatusBinding(View root) {
    super(0, root, null);
    // Index 0 is the root ConstraintLayout, 1 the avatar and 2 the status text; the casts below
    // depend on that order.
    final Object[] bindings = p(root, 3, null, null);
    this.statusText = (TextView) bindings[2];
    this.avatarView = (ProfileImageView) bindings[1];
    // -1 sets every bit, but n() at the end of the constructor replaces it with 4.
    this.dirtyFlags = -1L;
    this.statusText.setTag(null);
    // bindings[0] is the root layout
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.avatarView.setTag(null);
    v(root);
    n();
  }

  public Boolean followed;

  public Header item;

  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean followed = this.followed;
    Header item = this.item;
    String statusTextTextViewAndroidStringFollowedFollowUser = null;
    boolean followedBoolean = false;
    String authorName = null;
    String avatarImageUrl = null;
    String userId = null;
    // Mask 5 covers followed plus the full-rebind bit 4; mask 6 covers the item bit 2 set by
    // setItem plus bit 4. So after setItem alone (2), only the avatar is refreshed.
    final long dirtyFlagsOrSwapped = dirtyFlags & 5L;
    if ((dirtyFlagsOrSwapped) != 0) {
      followedBoolean = t(followed);
      if ((dirtyFlagsOrSwapped) != 0) {
        if (followedBoolean) {
          // Bits 16 and 8 are set on the local copy only and are never written back to the field.
          dirtyFlags |= 16L;
        }
        else {
          dirtyFlags |= 8L;
        }
      }
      if (followedBoolean) {
        // followedBoolean chooses between two string resources, both loaded through statusText's
        // Resources.
        statusTextTextViewAndroidStringFollowedFollowUser = statusText.getResources().getString(2132017487);
      }
      else {
        statusTextTextViewAndroidStringFollowedFollowUser = statusText.getResources().getString(2132017486);
      }
    }
    final long dirtyFlagsOrSwapped1 = dirtyFlags & 6L;
    if ((dirtyFlagsOrSwapped1) != 0) {
      Author author = null;
      if (item != null) {
        author = item.getAuthor();
      }
      // A null item or a null author leaves all three avatar values null, and avatarView still
      // receives those nulls.
      if (author != null) {
        authorName = author.getName();
        avatarImageUrl = author.getAvatarUrl();
        userId = author.getUserId();
      }
    }
    if ((dirtyFlags & 5L) != 0) {
      BindingAdapters.setText(this.statusText, statusTextTextViewAndroidStringFollowedFollowUser);
    }
    if ((dirtyFlagsOrSwapped1) != 0) {
      avatarView.setFirstName(authorName);
      avatarView.setImageUri(avatarImageUrl);
      avatarView.setUserId(userId);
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

  public final void setItem(Header item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 2L;
    }
    d(23);
    s();
  }
}
