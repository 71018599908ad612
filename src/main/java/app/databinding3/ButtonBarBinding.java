/*
 * Holds the views of a bar made of two PrimaryGradientButtons, a GarbebexConstraintLayout
 * container and a divider View. They are public final fields, set once in the constructor and read
 * directly by callers.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final PrimaryGradientButton primaryButton;
    public final PrimaryGradientButton secondaryButton;
    public final GarbebexConstraintLayout container;
    public final View divider;

    /**
     * Stores each view exactly as it is passed in. Nothing here checks for null or binds any data.
     */
    public ButtonBarBinding(DataBindingComponent bindingComponent, View view, PrimaryGradientButton primaryGradientButton, PrimaryGradientButton secondaryGradientButton, GarbebexConstraintLayout garbebexConstraintLayout, View dividerView) {
        super(0, view, bindingComponent);
        this.primaryButton = primaryGradientButton;
        this.secondaryButton = secondaryGradientButton;
        this.container = garbebexConstraintLayout;
        this.divider = dividerView;
    }
}
