/*
 * Abstract binding base for a sign-in alert layout. It keeps eight views in final fields set once
 * by the constructor: two buttons, a progress view, a root layout and four text views. Unlike its
 * siblings it has no @NonNull annotations, no NO_FLAGS constant and no inflate method.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class SignInAlertBindingBase extends ViewDataBinding {
    public final TextView footerText;
    public final ConstraintLayout rootLayout;
    public final TextView messageText;
    public final PrimaryGradientButton negativeButton;
    public final PrimaryGradientButton positiveButton;
    public final GarbebexProgressView progressView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments are positional: positiveButton comes before progressView and negativeButton. The
     * four TextView arguments share a type, so swapping any two of them compiles silently.
     */
    public SignInAlertBindingBase(DataBindingComponent bindingComponent, View view, TextView titleText, ConstraintLayout rootLayout, TextView messageText,
                                  PrimaryGradientButton positiveButton, GarbebexProgressView progressView,
                                  PrimaryGradientButton negativeButton, TextView subtitleText, TextView footerText) {
        super(0, view, bindingComponent);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.positiveButton = positiveButton;
        this.progressView = progressView;
        this.negativeButton = negativeButton;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
