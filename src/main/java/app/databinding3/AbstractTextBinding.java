/*
 * Holds a title text and its enclosing constraint layout for a simple text layout, with no bound
 * variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractTextBinding extends androidx.databinding.ViewDataBinding {

  public static final int visibilityIndex = 0;

  /**
   * Here the root comes first and the binding component last, unlike the sibling bindings, so
   * arguments must follow this order.
   */
  @SuppressWarnings({"unchecked", "deprecation"})
   public AbstractTextBinding(@NonNull View root, TextView titleText,
     ConstraintLayout rootLayout, @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
          super(0, root, bindingComponent);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
  }

  @Nullable
  public final TextView titleText;
  @Nullable
  public final ConstraintLayout rootLayout;
}
