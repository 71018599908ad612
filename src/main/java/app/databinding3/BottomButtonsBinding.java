/*
 * Gives typed access to a bar of three gradient buttons, their linear container and a divider
 * view, all passed in by a subclass and fixed for the binding's life. No variables are observed,
 * so the base receives zero as its field count. Because the three buttons share one type, swapping
 * their arguments compiles but binds the wrong button.
 */
package app.databinding3;

import android.view.View;

import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class BottomButtonsBinding extends androidx.databinding.ViewDataBinding {

    public final PrimaryGradientButton firstButton;

    public final PrimaryGradientButton secondButton;

    public final PrimaryGradientButton thirdButton;

    public final GarbebexLinearLayout buttonsLayout;

    public final View dividerView;

    public BottomButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, PrimaryGradientButton firstButton,
            PrimaryGradientButton secondButton, PrimaryGradientButton thirdButton,
            GarbebexLinearLayout buttonsLayout, View dividerView) {
        super(0, root, bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.buttonsLayout = buttonsLayout;
        this.dividerView = dividerView;
    }
}
