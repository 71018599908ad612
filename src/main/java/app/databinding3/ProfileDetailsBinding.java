/*
 * Abstract binding for a profile details layout: five images, four MaterialTextView texts, a
 * divider and a root ConstraintLayout. It only stores the references it is given.
 * ProfileHeaderBinding3 is the subclass here that supplies them, by casting slots of the view
 * array it collects from the root.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileDetailsBinding extends ViewDataBinding {

   public final AppCompatImageView avatarImage;
   public final MaterialTextView subtitleText;
   public final AppCompatImageView iconImage;
   public final AppCompatImageView coverImage;
   public final MaterialTextView footerText;
   public final AppCompatImageView backImage;
   public final AppCompatImageView closeImage;
   public final ConstraintLayout rootLayout;
   public final MaterialTextView captionText;
   public final MaterialTextView titleText;
   public final View divider;

   /**
    * The parameter order differs from the field order: the root layout comes first, then the
    * images, the texts and the divider. Subclasses pass arguments by position, so any change to
    * this order must be made in every super call as well.
    */
   public ProfileDetailsBinding(DataBindingComponent bindingComponent, View root,
         ConstraintLayout rootLayout, AppCompatImageView avatarImage, AppCompatImageView coverImage,
         AppCompatImageView iconImage, AppCompatImageView closeImage, AppCompatImageView backImage,
         MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView captionText,
         MaterialTextView footerText, View divider) {
      super(0, root, bindingComponent);
      this.rootLayout = rootLayout;
      this.avatarImage = avatarImage;
      this.coverImage = coverImage;
      this.iconImage = iconImage;
      this.closeImage = closeImage;
      this.backImage = backImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.captionText = captionText;
      this.footerText = footerText;
      this.divider = divider;
   }
}
