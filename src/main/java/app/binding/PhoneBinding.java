/*
 * Abstract binding for a phone-number entry screen. It keeps seven view references fixed at
 * construction, plus two mutable slots, a click listener and a view model, that the constructor
 * leaves unset. The view model is changed only through the abstract setViewModel, which the
 * concrete class uses to flag the model bits for its next f().
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.otp.EditPhoneNumberViewModel;
import io.garbebex.profile.ui.phone.PhoneClickListener;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class PhoneBinding extends ViewDataBinding
{
    public final AppCompatImageView backButton;
    public final GarbebexConstraintLayout container;
    public final LinearLayoutCompat buttonsLayout;
    public final PrimaryGradientButton submitButton;
    public final AppCompatEditText phoneInput;
    public final AppCompatTextView titleText;
    public final MaterialTextView subtitleText;
    /**
     * The concrete class reads this at click time, so replacing it takes effect on the next click
     * without a rebind. While it is null, clicks do nothing.
     */
    public PhoneClickListener clickListener;
    public EditPhoneNumberViewModel viewModel;
    
    public PhoneBinding(final DataBindingComponent bindingComponent, final View view, final AppCompatImageView backButton, final PrimaryGradientButton submitButton, final GarbebexConstraintLayout container, final LinearLayoutCompat buttonsLayout, final AppCompatTextView titleText, final MaterialTextView subtitleText, final AppCompatEditText phoneInput) {
        // The 3 matches the three local field ids, 0 to 2, that PhoneBindingImpl passes to x() and
        // handles in q().
        super(3, view, bindingComponent);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.container = container;
        this.buttonsLayout = buttonsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.phoneInput = phoneInput;
    }
    
    public abstract void setViewModel(final EditPhoneNumberViewModel viewModel);
}
