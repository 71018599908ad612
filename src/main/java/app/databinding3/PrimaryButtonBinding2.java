/*
 * Abstract base that keeps a PrimaryGradientButton and a LinearLayout from its constructor in
 * final fields. It passes 0 as the superclass's first argument and declares no view model.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class PrimaryButtonBinding2 extends ViewDataBinding {
    
    public final PrimaryGradientButton sendButton;
    
    public final LinearLayout messageContainer;

    public PrimaryButtonBinding2(DataBindingComponent _bindingComponent, View _root, PrimaryGradientButton sendButton, LinearLayout messageContainer) {
        super(0, _root, _bindingComponent);
        this.sendButton = sendButton;
        this.messageContainer = messageContainer;
    }

}
