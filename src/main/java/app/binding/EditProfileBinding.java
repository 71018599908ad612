/*
 * Abstract binding for an editable profile form holding sixteen views, among them a private
 * checkbox, six ProfileEditTextInputView inputs, a toolbar, an avatar frame and image, a save
 * button and a NestedScrollView. The constructor receives every view in a fixed order and stores
 * each in the like-named final field; apart from that constructor the class declares no methods.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import io.garbebex.profile.ui.edit.views.ProfileEditTextInputView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;
import io.home.widgets.toolbar.HomeToolbarView;

public abstract class EditProfileBinding extends androidx.databinding.ViewDataBinding {

    // variables
    
    public final CheckBox privateCheckbox;
    public final LinearLayout formContainer;
    /**
     * Six fields share the ProfileEditTextInputView type (name, location, website, email, phone
     * and username), so swapping two of those arguments at a call site compiles without error and
     * silently binds the wrong input.
     */
    public final ProfileEditTextInputView nameInput;
    public final GarbebexLinearLayout bioContainer;
    public final GarbebexConstraintLayout linksContainer;
    public final ProfileEditTextInputView locationInput;
    public final HomeToolbarView toolbar;
    public final FrameLayout avatarFrame;
    public final ProfileEditTextInputView websiteInput;
    public final ProfileEditTextInputView emailInput;
    public final ProfileEditTextInputView phoneInput;
    public final PrimaryGradientButton saveButton;
    public final GarbebexConstraintLayout footerContainer;
    public final NestedScrollView scrollView;
    public final ProfileEditTextInputView usernameInput;
    public final WidgetImageView avatarImage;

    

    /**
     * Arguments are positional and several share a type, including the two
     * GarbebexConstraintLayout containers; each is stored in the field of the same name.
     */
    public EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CheckBox privateCheckbox, LinearLayout formContainer, ProfileEditTextInputView nameInput, GarbebexLinearLayout bioContainer, GarbebexConstraintLayout linksContainer, ProfileEditTextInputView locationInput, HomeToolbarView toolbar, FrameLayout avatarFrame, ProfileEditTextInputView websiteInput, ProfileEditTextInputView emailInput, ProfileEditTextInputView phoneInput, PrimaryGradientButton saveButton, GarbebexConstraintLayout footerContainer, NestedScrollView scrollView, ProfileEditTextInputView usernameInput, WidgetImageView avatarImage) {

        // The base constructor gets 0 with the root view and component, and the sixteen fields are
        // filled only after it returns.
        super( 0, root, bindingComponent);
        this.privateCheckbox = privateCheckbox;
        this.formContainer = formContainer;
        this.nameInput = nameInput;
        this.bioContainer = bioContainer;
        this.linksContainer = linksContainer;
        this.locationInput = locationInput;
        this.toolbar = toolbar;
        this.avatarFrame = avatarFrame;
        this.websiteInput = websiteInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.saveButton = saveButton;
        this.footerContainer = footerContainer;
        this.scrollView = scrollView;
        this.usernameInput = usernameInput;
        this.avatarImage = avatarImage;
    }
}
