/*
 * Abstract binding that stores two PrimaryGradientButton views passed in by a subclass, plus a
 * viewModel object. It passes 0 as the first superclass argument.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ButtonPairBinding2 extends ViewDataBinding {

  public ButtonPairBinding2(DataBindingComponent _bindingComponent, View _root,
                                   PrimaryGradientButton firstButton, PrimaryGradientButton secondButton) {
        super( 0, _root ,_bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public final PrimaryGradientButton firstButton;
    public final PrimaryGradientButton secondButton;

    /** The dialog's view model; the layout binds no data, so it is only held here. */
    public Object viewModel;
    

    /**
     * Final, and set once to 0 by the static block below.
     */
    public static final int idFlags;

    static {
        idFlags = 0;
    }
        

}
