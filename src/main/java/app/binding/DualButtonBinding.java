/*
 * Abstract binding holding two PrimaryGradientButton fields, primaryButton and secondaryButton,
 * stored by the constructor; DualButtonBindingImpl supplies the dirty-flag methods.
 */
package app.binding;

import android.view.View;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class DualButtonBinding extends androidx.databinding.ViewDataBinding {

    // variables
    
    public final PrimaryGradientButton primaryButton;
    public final PrimaryGradientButton secondaryButton;

    
    // Static variables   
    public static final int DEFAULT_INDEX;
    static {
        DEFAULT_INDEX = 0;  
    }
    


    public DualButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, PrimaryGradientButton primaryButton, PrimaryGradientButton secondaryButton) {

        // The base constructor runs first with 0, the root and the component; the two button
        // fields are set only after it returns.
        super( 0, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
