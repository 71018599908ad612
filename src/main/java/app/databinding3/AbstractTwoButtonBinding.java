/*
 * Holds a dialog-style layout with a title, body text and two gradient buttons. It adds an inflate
 * helper that returns the binding already typed as this class. No variables are declared and
 * nothing is observed.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class AbstractTwoButtonBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final PrimaryGradientButton primaryButton;
    @NonNull
    public final PrimaryGradientButton secondaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;

    static {
        NONE = 0;
    }

    public AbstractTwoButtonBinding(DataBindingComponent _bindingComponent, @NonNull View _root
        , @NonNull PrimaryGradientButton primaryButton
        , @NonNull PrimaryGradientButton secondaryButton
        , @NonNull TextView titleText
        , @NonNull TextView bodyText
    ) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    /** Inflates the layout of this binding into parent. */
    public static AbstractTwoButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The int is the layout resource id. DataBindingUtil inflates it, and the binding comes
        // back typed as this class, so callers reach both buttons without a cast.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558642, parent, attachToParent);
    }
}
