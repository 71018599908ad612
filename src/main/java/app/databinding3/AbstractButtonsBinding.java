/*
 * Holds the views of a two-button message layout, a message text plus positive and negative
 * gradient buttons, and builds the binding through a static inflate that hands the work to
 * DataBindingUtil.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class AbstractButtonsBinding extends androidx.databinding.ViewDataBinding {

  public static final int visibilityIndex = 0;

  @SuppressWarnings({"unchecked", "deprecation"})
   public AbstractButtonsBinding(@NonNull View root, TextView messageText,
     @NonNull androidx.databinding.DataBindingComponent bindingComponent, PrimaryGradientButton positiveButton,
     PrimaryGradientButton negativeButton) {
          super(0, root, bindingComponent);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
  }

  /**
   * The three view fields are final, assigned once in the constructor and marked nullable, so
   * callers check each one before use.
   */
  @Nullable
  public final PrimaryGradientButton positiveButton;
  @Nullable
  public final PrimaryGradientButton negativeButton;
  @Nullable
  public final TextView messageText;

  /** Inflates the layout of this binding into parent. */
  public static AbstractButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate returns whatever binding type the call site expects; parent supplies
    // layout parameters, and the new root is added to it only when attachToParent is true.
    return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558533, parent, attachToParent);
  }
}
