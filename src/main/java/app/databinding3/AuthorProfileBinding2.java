/*
 * Concrete ProfileEffectBinding that writes the author of the inherited mAuthorHolder into
 * avatarImageView as first name, image URI and user id. f() copies and clears dirtyFlags under the
 * monitor, then recomputes and writes those three values when bit 1 or bit 2 is set. n() sets bit
 * 2 to force one full pass. No observable fields are tracked, so q() returns false for every field
 * id.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.room.message.Header;
import io.garbebex.valtara.domain.entity.message.Author;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.effects.EffectView;

/**
 * Adds no views of its own; it binds the author of authorHolder into avatarImageView.
 */
public final class AuthorProfileBinding2 extends ProfileEffectBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Four view ids map to indices 2 through 5; no id here maps to index 1.
    viewIdMap.put(R.id.nameText, 2);
    viewIdMap.put(R.id.effectView, 3);
    viewIdMap.put(R.id.divider, 4);
    viewIdMap.put(R.id.rootLayout, 5);
  }

  /**
   * Bit 2 is the full-rebind request from n(); bit 1 is the other half of mask 3 in f(). It is
   * accessed only inside synchronized(this).
   */
  public long dirtyFlags;

  public AuthorProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root, ProfileImageView avatarImageView,
      TextView nameText, View divider, ConstraintLayout rootLayout,
      EffectView effectView) {
    super(bindingComponent, root, avatarImageView, nameText, divider, rootLayout, effectView);
  }

  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Header authorHolder = this.mAuthorHolder;
    String authorName = null;
    String avatarImageUrl = null;
    String userId = null;
    // For example, after n() the flags are 2, and 2 & 3 = 2, so the author values are read and
    // written; with the flags at 0 the avatar is not touched.
    final long dirtyFlagsOrSwapped = dirtyFlags & 3L;
    if ((dirtyFlagsOrSwapped) != 0) {
      Author author = null;
      if (authorHolder != null) {
        author = authorHolder.getAuthor();
      }
      // A null holder or a null author leaves all three values null, and avatarImageView receives those
      // nulls.
      if (author != null) {
        authorName = author.getName();
        avatarImageUrl = author.getAvatarUrl();
        userId = author.getUserId();
      }
    }
    if ((dirtyFlagsOrSwapped) != 0) {
      avatarImageView.setFirstName(authorName);
      avatarImageView.setImageUri(avatarImageUrl);
      avatarImageView.setUserId(userId);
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
        dirtyFlags = 2;
    }
    s();
  }

  // No observable fields are tracked by this binding.
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
