/*
 * Abstract binding that keeps direct references to the eight views of a panel: three gradient
 * buttons, a message text, an avatar image and three ConstraintLayout Group objects. The
 * constructor only stores what it receives, so whoever builds it must pass views from the same
 * inflated layout. The Group references let callers change the visibility of several views at
 * once.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ActionPanelBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;

   public final PrimaryGradientButton primaryButton;
   public final Group actionGroup;
   public final MaterialTextView messageText;
   public final AppCompatImageView avatarImage;
   public final Group contentGroup;
   public final Group footerGroup;
   public final PrimaryGradientButton positiveButton;
   public final PrimaryGradientButton negativeButton;

   public ActionPanelBinding(DataBindingComponent bindingComponent, View root,
         PrimaryGradientButton primaryButton, Group actionGroup, MaterialTextView messageText,
         AppCompatImageView avatarImage, Group contentGroup, Group footerGroup,
         PrimaryGradientButton positiveButton, PrimaryGradientButton negativeButton) {
      // Views are stored as given, with no null checks, so a null argument only shows up when a
      // caller uses that field.
      super(0, root, bindingComponent);
      this.primaryButton = primaryButton;
      this.actionGroup = actionGroup;
      this.messageText = messageText;
      this.avatarImage = avatarImage;
      this.contentGroup = contentGroup;
      this.footerGroup = footerGroup;
      this.positiveButton = positiveButton;
      this.negativeButton = negativeButton;
   }
}
