/*
 * Abstract binding that holds three views of an action-button layout: a gradient button, an icon
 * image and a root ConstraintLayout. Subclasses add any binding logic, and inflate hands callers a
 * ready binding built from a LayoutInflater.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ActionButtonBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;

   public final PrimaryGradientButton actionButton;
   public final ImageView iconImage;
   public final ConstraintLayout rootLayout;

   public ActionButtonBinding(DataBindingComponent bindingComponent, View root,
         PrimaryGradientButton actionButton, ImageView iconImage, ConstraintLayout rootLayout) {
      super(0, root, bindingComponent);
      this.actionButton = actionButton;
      this.iconImage = iconImage;
      this.rootLayout = rootLayout;
   }

   public static ActionButtonBinding inflate(android.view.LayoutInflater inflater) {
      // Passes a null parent and attachToParent false, so the caller must attach the returned root
      // view itself.
      return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558564, null, false);
   }
}
