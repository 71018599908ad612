/*
 * Declares an abstract binding for a layout with a gradient button and an image inside a
 * constraint container, and stores those three views as final references. It also offers a static
 * inflate entry point that subclasses share.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class AbstractGradientButtonBinding extends androidx.databinding.ViewDataBinding {

    public static final int BINDING_VERSION;

    static {
        BINDING_VERSION = 0;
    }

    public final PrimaryGradientButton gradientButton;
    public final ImageView imageView;
    public final ConstraintLayout outerContainer;

    public AbstractGradientButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            PrimaryGradientButton gradientButton, ImageView imageView, ConstraintLayout outerContainer) {
        super(0, root, bindingComponent);
        this.gradientButton = gradientButton;
        this.imageView = imageView;
        this.outerContainer = outerContainer;
    }

    /** Inflates the layout of this binding into parent. */
    public static AbstractGradientButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Delegates to DataBindingUtil.inflate with a fixed layout resource ID. When
        // attachToParent is true the inflated view is added to parent, and the result is returned
        // as this abstract type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558572, parent, attachToParent);
    }
}
