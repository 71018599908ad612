/*
 * Abstract holder for a card's views: avatar and cover images, title and subtitle texts, two icons
 * and the root constraint layout. The constructor stores each reference in a final field, so the
 * set of views is fixed for the binding's lifetime; no values are bound here.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.RoundedImageView;

public abstract class ProfileCardBinding14 extends ViewDataBinding {
   public static final int SOURCE_LAYOUT_RES_ID = 0;
   public final AppCompatImageView avatarImage;
   public final MaterialTextView titleText;
   public final ImageView iconView;
   public final ConstraintLayout rootLayout;
   public final RoundedImageView coverImage;
   public final MaterialTextView subtitleText;
   public final ImageView overlayIcon;

   /**
    * rootLayout is the fourth parameter, after iconView. titleText and subtitleText are both
    * MaterialTextView, and AppCompatImageView is an ImageView, so several orderings of the
    * arguments compile and would silently wire the wrong views.
    */
   public ProfileCardBinding14(DataBindingComponent bindingComponent, View root, AppCompatImageView avatarImage, MaterialTextView titleText, ImageView iconView, ConstraintLayout rootLayout, RoundedImageView coverImage, MaterialTextView subtitleText, ImageView overlayIcon) {
      super(0, root, bindingComponent);
      this.avatarImage = avatarImage;
      this.titleText = titleText;
      this.iconView = iconView;
      this.rootLayout = rootLayout;
      this.coverImage = coverImage;
      this.subtitleText = subtitleText;
      this.overlayIcon = overlayIcon;
   }
}
