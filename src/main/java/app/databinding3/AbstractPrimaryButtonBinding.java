/*
 * Holds an action gradient button and its enclosing constraint layout for a single-button layout,
 * with no bound variables and no inflate helper.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class AbstractPrimaryButtonBinding extends androidx.databinding.ViewDataBinding {

  public static final int visibilityIndex = 0;

  /**
   * Takes the binding component before the root, the reverse of the buttons binding, so callers
   * must order their arguments to match this signature.
   */
  @SuppressWarnings({"unchecked", "deprecation"})
   public AbstractPrimaryButtonBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
     PrimaryGradientButton actionButton, ConstraintLayout rootLayout) {
          super(0, root, bindingComponent);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
  }

  @Nullable
  public final PrimaryGradientButton actionButton;
  @Nullable
  public final ConstraintLayout rootLayout;
}
