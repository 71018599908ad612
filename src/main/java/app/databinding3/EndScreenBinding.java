/*
 * Abstract binding for an end screen. It holds a profile avatar, title and subtitle texts, an
 * icon, a gradient action button, a progress bar and a root layout, plus a
 * LanvaFenSessionViewModel variable in endScreenState. Unlike most bindings in this package, it
 * passes 5 rather than 0 as the first constructor argument.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.end.LanvaFenSessionViewModel;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class EndScreenBinding extends ViewDataBinding {

   /**
    * Not final and not set by the constructor, so it stays null until something assigns it.
    */
   public LanvaFenSessionViewModel endScreenState;
   public final ProfileImageView avatarImage;
   public final ConstraintLayout rootLayout;
   public final TextView titleText;
   public final TextView subtitleText;
   public final ImageView iconImage;
   public final PrimaryGradientButton actionButton;
   public final ProgressBar progressBar;

   public EndScreenBinding(DataBindingComponent bindingComponent, View root, ProfileImageView avatarImage, PrimaryGradientButton actionButton, ImageView iconImage, TextView titleText, ProgressBar progressBar, ConstraintLayout rootLayout, TextView subtitleText) {
      super(5, root, bindingComponent);
      this.avatarImage = avatarImage;
      this.actionButton = actionButton;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.progressBar = progressBar;
      this.rootLayout = rootLayout;
      this.subtitleText = subtitleText;
   }
}
