/*
 * Abstract binding that holds a gradient action button and two text views, with no bound
 * variables, and gives a static bind for an already inflated view.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public static final int sIncludes = 0;
    public final PrimaryGradientButton actionButton;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * The two TextView parameters are told apart only by position: the first becomes primaryText
     * and the second secondaryText.
     */
    public ButtonTextBinding(DataBindingComponent component, View root, PrimaryGradientButton primaryGradientButton, TextView textView, TextView textView2) {
        super(0, root, component);
        this.actionButton = primaryGradientButton;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    /** The binding of a view inflated from one of this binding's layouts. */
    public static ButtonTextBinding bind(android.view.View view) {
        // DataBindingUtil.bind returns the binding already attached to the view, if there is one.
        // Otherwise the view must carry a data binding layout tag, or the call throws
        // IllegalArgumentException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
