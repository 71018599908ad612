/*
 * Holds final references to a title text, an icon image, a gradient button and a ConstraintLayout,
 * all set once in the constructor after the root and binding component go to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ConstraintTextBinding2 extends ViewDataBinding {

  public ConstraintTextBinding2(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatImageView iconImageView,
      PrimaryGradientButton buttonPerform, ConstraintLayout textConstraintLayout) {
    super(0, _root, _bindingComponent);
    // The fields are declared below the constructor, but as blank finals each must still be
    // assigned here exactly once or the class does not compile.
    this.titleText = titleText;
    this.iconImageView = iconImageView;
    this.buttonPerform = buttonPerform;
    this.textConstraintLayout = textConstraintLayout;
  }

  public final AppCompatTextView titleText;

  public final AppCompatImageView iconImageView;

  public final PrimaryGradientButton buttonPerform;

  public final ConstraintLayout textConstraintLayout;

}
