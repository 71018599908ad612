/*
 * Abstract binding that keeps a button, a ConstraintLayout container and a label as final fields,
 * plus a mutable click-listener field that the setter replaces.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ButtonCardBinding4 extends ViewDataBinding {
  public final PrimaryGradientButton button;

  public final ConstraintLayout container;

  public final MaterialTextView label;

  /** Called with the member whose avatar is clicked; the audio room sets it. */
  public kotlin.jvm.functions.Function1<Object, kotlin.Unit> onMemberAvatarClicked;

  /**
   * Overwrites any earlier listener with no check, so passing null clears it.
   */
  public void setOnMemberAvatarClicked(kotlin.jvm.functions.Function1<Object, kotlin.Unit> listener) {
    this.onMemberAvatarClicked = listener;
  }

  public ButtonCardBinding4(DataBindingComponent _bindingComponent, View _root,
      PrimaryGradientButton button, ConstraintLayout container, MaterialTextView label) {
    // A local field count of zero reserves no observable slots; the three views are stored exactly
    // as the caller passes them.
    super(0, _root, _bindingComponent);
    this.button = button;
    this.container = container;
    this.label = label;
  }
}
