/*
 * Concrete binding that pushes an author header into a profile image and a Boolean into a badge's
 * visibility. Setters and full refreshes record pending work as bits in dirtyFlags under the
 * object's lock. f takes those bits and clears them in one locked step, then updates only the
 * views whose bits were set. l reports whether any work is pending, and q ignores every change
 * notification.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.room.message.Header;
import io.garbebex.valtara.domain.entity.message.Author;
import io.garbebex.valtara.ui.view.ProfileImageView;

public final class AuthorItemBinding extends AuthorItemBindingBase {
   // Dirty bits: 1 = item, 2 = visible, 4 = full rebind.
   public long dirtyFlags;

   /**
    * The value is stored before bit 2 is set, so any f that consumes the bit reads the new value;
    * only the badge is refreshed as a result.
    */
   @Override
   public final void setVisible(Boolean visible) {
      this.visible = visible;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.d(9);
      this.s();
   }

   @Override
   public final void f() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Header item = this.item;
      String name = null;
      String avatar;
      String userId;
      int visibilityFromBoolean = View.VISIBLE;
      Boolean visible = this.visible;
      // Mask 5 covers the item and full-rebind bits. After n the snapshot is 4, and 4 & 5 = 4, so
      // the author data is read again. After setVisible alone the snapshot is 2, and 2 & 5 = 0, so
      // the profile image is left untouched.
      if ((dirtyFlags & 5L) != 0L) {
         Author author = (item != null) ? item.getAuthor() : null;
         if (author != null) {
            name = author.getName();
            avatar = author.getAvatarUrl();
            userId = author.getUserId();
         } else {
            // With a null item or a null author, all three values stay null and are still passed
            // to the profile image.
            userId = null;
            avatar = null;
         }
      } else {
         userId = null;
         avatar = null;
      }

      if ((dirtyFlags & 6L) != 0L) {
         boolean visibleValue = ViewDataBinding.t(visible);
         if ((dirtyFlags & 6L) != 0L) {
            if (visibleValue) {
               dirtyFlags |= 16L;
            } else {
               dirtyFlags |= 8L;
            }
         }
         // INVISIBLE hides the badge but keeps its layout space, so the row does not shift when
         // the badge is hidden.
         if (!visibleValue) {
            visibilityFromBoolean = View.INVISIBLE;
         }
      }
      if ((dirtyFlags & 5L) != 0L) {
         this.profileImage.setFirstName(name);
         this.profileImage.setImageUri(avatar);
         this.profileImage.setUserId(userId);
      }
      if ((dirtyFlags & 6L) != 0L) {
         this.badgeImage.setVisibility(visibilityFromBoolean);
      }
   }

   @Override
   public final boolean l() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void n() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }

      this.s();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object value) {
      return false;
   }

   public AuthorItemBinding(View root, TextView nameText, AppCompatImageView badgeImage, ConstraintLayout rootLayout, DataBindingComponent bindingComponent, ProfileImageView profileImage) {
      super(root, nameText, badgeImage, rootLayout, bindingComponent, profileImage);
   }

   public static final SparseIntArray viewIdIndex = new SparseIntArray();

   static {
      viewIdIndex.put(2131362418, 3);
   }
}
