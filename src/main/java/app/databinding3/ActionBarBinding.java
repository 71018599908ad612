/*
 * Holds final references to an action bar's gradient button, divider and two text views, all set
 * once by the constructor. No binding logic is declared here, so subclasses supply it.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ActionBarBinding extends ViewDataBinding {

    public ActionBarBinding(DataBindingComponent component, View view, PrimaryGradientButton actionButton,
                               View dividerView, MaterialTextView primaryText, MaterialTextView secondaryText) {
        super(0, view, component);
        // primaryText and secondaryText share a type, so arguments swapped at a call site still
        // compile and silently misroute the two views.
        this.actionButton = actionButton;
        this.dividerView = dividerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public final PrimaryGradientButton actionButton;
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;
    public final View dividerView;

}
