/*
 * Abstract base for the author row binding. It keeps final references to the profile image, name
 * text, badge image and root layout, plus two mutable inputs, item and visible, that a subclass
 * reads when it refreshes views. setVisible is left abstract so the subclass can record the change
 * before it is applied.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.room.message.Header;
import io.garbebex.valtara.ui.view.ProfileImageView;

public abstract class AuthorItemBindingBase extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;

   public final ProfileImageView profileImage;
   public Header item;
   public final TextView nameText;
   public final AppCompatImageView badgeImage;
   public Boolean visible;
   public final ConstraintLayout rootLayout;

   public abstract void setVisible(Boolean visible);

   public AuthorItemBindingBase(View root, TextView nameText, AppCompatImageView badgeImage,
         ConstraintLayout rootLayout, DataBindingComponent bindingComponent, ProfileImageView profileImage) {
      super(0, root, bindingComponent);
      this.profileImage = profileImage;
      this.nameText = nameText;
      this.badgeImage = badgeImage;
      this.rootLayout = rootLayout;
   }
}
