/*
 * Abstract binding that keeps five views, two PrimaryGradientButtons, a constraint layout and two
 * TextViews, in public final fields set once by the constructor, and can inflate its layout
 * through DataBindingUtil.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ButtonPanelBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final PrimaryGradientButton confirmButton;

  public final PrimaryGradientButton cancelButton;

  public final GarbebexConstraintLayout rootLayout;

  public final TextView messageText;

  public final TextView subtitleText;

  static {
    // Zero, matching the literal 0 given to the superclass constructor below.
    LOCAL_FIELD_COUNT = 0;
  }

  public ButtonPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      PrimaryGradientButton confirmButton, PrimaryGradientButton cancelButton,
      GarbebexConstraintLayout rootLayout, TextView messageText, TextView subtitleText) {
    super(0, root, bindingComponent);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
  }

  /** Inflates dialog_room_store_success, the layout DataBinderMapperImpl binds to this binding (case 110). */
  public static ButtonPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
      boolean attachToParent) {
    // parent and attachToParent go straight to DataBindingUtil.inflate; with attachToParent false
    // the caller must add the returned binding's root view itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, io.garbebex.valtara.R.layout.dialog_room_store_success, parent, attachToParent);
  }
}
