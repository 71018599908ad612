/*
 * Holds two PrimaryGradientButton views as final fields, set once by the constructor after
 * ViewDataBinding is set up with 0 as the first argument. PrimaryButtonsBinding extends it.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class TwoButtonBinding2 extends ViewDataBinding {
    public static final int UNUSED_STATIC_ID = 0;
    public final PrimaryGradientButton primaryButton;
    public final PrimaryGradientButton secondaryButton;

    /**
     * Both parameters share a type, so swapped arguments compile but bind the wrong button.
     */
    public TwoButtonBinding2(DataBindingComponent bindingComponent, View root, PrimaryGradientButton primaryButton, PrimaryGradientButton secondaryButton) {
        super(0, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
