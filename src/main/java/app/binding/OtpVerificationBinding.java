/*
 * Abstract binding for a code-entry screen holding nine views, among them an OtpView, timer and
 * help texts and a verify button, plus two mutable handler fields, mOtpInputHandler and
 * mOtpStateHandler. Subclasses must implement setClickHandler.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.profile.ui.otp.OtpClickListener;
import io.garbebex.profile.ui.otp.OtpViewModel;
import io.garbebex.widgets.views.otp.OtpView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexFrameLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class OtpVerificationBinding extends androidx.databinding.ViewDataBinding {

    // variables
    public final AppCompatImageView backIcon;
    public final GarbebexConstraintLayout otpRoot;
    public final MaterialTextView titleText;
    public final OtpView otpView;
    public final GarbebexFrameLayout otpContainer;
    public final LinearLayoutCompat resendRow;
    public final MaterialTextView timerText;
    public final MaterialTextView helpText;
    public final PrimaryGradientButton verifyButton;

    /**
     * Public and not final, unlike the view fields, so they can be replaced after construction;
     * the constructor leaves both null.
     */
    public OtpClickListener mOtpInputHandler;
    public OtpViewModel mOtpStateHandler;

    public OtpVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView backIcon, GarbebexConstraintLayout otpRoot, MaterialTextView titleText, OtpView otpView, GarbebexFrameLayout otpContainer, LinearLayoutCompat resendRow, MaterialTextView timerText, MaterialTextView helpText, PrimaryGradientButton verifyButton) {

        // Passes 6 to the base constructor, where the other abstract bindings in this package pass
        // 0 or 1.
        super( 6, root, bindingComponent);
        this.backIcon = backIcon;
        this.otpRoot = otpRoot;
        this.titleText = titleText;
        this.otpView = otpView;
        this.otpContainer = otpContainer;
        this.resendRow = resendRow;
        this.timerText = timerText;
        this.helpText = helpText;
        this.verifyButton = verifyButton;
    }

    /**
     * Declared with no backing field here; the implementing subclass decides where the listener is
     * kept and how it is applied.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
