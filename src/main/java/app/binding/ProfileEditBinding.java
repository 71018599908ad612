/*
 * Abstract binding for a profile editing form. It holds thirty-one view references, set once by
 * the constructor: profile text inputs, a phone input, an avatar, a toolbar, layouts, dividers,
 * progress and save controls. Two mutable slots, viewModel and dataModel, are not assigned by the
 * constructor and start null. Only the click listener has a declared setter, and its body is left
 * to the concrete class. The constructor copies each argument into its field with no checks.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.garbebex.profile.ui.edit.root.EditProfileRootClickListener;
import io.garbebex.profile.ui.edit.root.EditProfileRootViewModel;
import io.garbebex.profile.ui.edit.views.ProfileEditTextInputView;
import io.garbebex.profile.ui.edit.views.ProfilePhoneInputView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexFrameLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.home.widgets.toolbar.HomeToolbarView;

public abstract class ProfileEditBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than in its declaration, so it is not a compile-time
     * constant, and other classes read it at run time instead of inlining 0.
     */
    public static final int version;
    public final AppCompatImageView avatarImage;
    public final ProfileEditTextInputView nameInput;
    public final ProfileEditTextInputView nicknameInput;
    /**
     * Holds an EditProfileRootClickListener, not a view model; the EditProfileRootViewModel goes
     * in dataModel.
     */
    public EditProfileRootClickListener viewModel;
    /**
     * Nothing in this type assigns it, so it stays null until outside code sets it.
     */
    public EditProfileRootViewModel dataModel;
    public final RelativeLayout headerLayout;
    public final ProfileEditTextInputView mobileInput;
    public final ProfileEditTextInputView genderInput;
    public final ConstraintLayout containerLayout;
    public final HomeToolbarView toolbar;
    public final LinearLayout footerLayout;
    public final NestedScrollView scrollView;
    public final GarbebexFrameLayout avatarFrame;
    /**
     * The phone entry has its own ProfilePhoneInputView type, so it cannot be swapped with the
     * other profile inputs in the constructor.
     */
    public final ProfilePhoneInputView phoneInputView;
    public final ProfileEditTextInputView bioInput;
    public final ProfileEditTextInputView emailInput;
    public final FrameLayout frameLayout;
    public final MaterialCardView cardView;
    public final CheckBox checkBox;
    public final ProfileEditTextInputView dobInput;
    public final ProfileEditTextInputView referralInput;
    public final ProfileEditTextInputView stateInput;
    public final GarbebexConstraintLayout scrollRoot;
    public final ProfileEditTextInputView cityInput;
    public final PrimaryGradientButton saveButton;
    public final ProfileEditTextInputView addressInput;
    public final CircularProgressIndicator progressIndicator;
    public final MaterialDivider dividerBottom;
    public final MaterialDivider dividerTop;
    public final LinearLayout buttonLayout;
    public final GarbebexConstraintLayout rootLayout;
    public final ProfileEditTextInputView lastNameInput;
    public final ProfileEditTextInputView websiteInput;
    
    /**
     * Arguments match by position, not name. Eleven are ProfileEditTextInputView, and two each are
     * LinearLayout, GarbebexConstraintLayout and MaterialDivider, so a swap among them still
     * compiles but binds the wrong view.
     */
    public ProfileEditBinding(final DataBindingComponent bindingComponent, final View view, final ProfileEditTextInputView nameInput, final RelativeLayout headerLayout, final CheckBox checkBox, final LinearLayout footerLayout, final ProfileEditTextInputView emailInput, final ProfileEditTextInputView mobileInput, final ConstraintLayout containerLayout, final LinearLayout buttonLayout, final GarbebexConstraintLayout rootLayout, final ProfileEditTextInputView bioInput, final ProfileEditTextInputView dobInput, final HomeToolbarView toolbar, final FrameLayout frameLayout, final CircularProgressIndicator progressIndicator, final ProfileEditTextInputView addressInput, final ProfileEditTextInputView cityInput, final ProfileEditTextInputView stateInput, final ProfilePhoneInputView phoneInputView, final AppCompatImageView avatarImage, final ProfileEditTextInputView nicknameInput, final GarbebexFrameLayout avatarFrame, final ProfileEditTextInputView genderInput, final PrimaryGradientButton saveButton, final GarbebexConstraintLayout scrollRoot, final NestedScrollView scrollView, final MaterialCardView cardView, final ProfileEditTextInputView referralInput, final MaterialDivider dividerTop, final MaterialDivider dividerBottom, final ProfileEditTextInputView lastNameInput, final ProfileEditTextInputView websiteInput) {
        // The super call must come first, so none of the fields below is assigned while the
        // superclass constructor runs.
        super(5, view, bindingComponent);
        // Fields are assigned in parameter order, which differs from declaration order. Because
        // every view field is final, leaving one out here would not compile.
        this.nameInput = nameInput;
        this.headerLayout = headerLayout;
        this.checkBox = checkBox;
        this.footerLayout = footerLayout;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.containerLayout = containerLayout;
        this.buttonLayout = buttonLayout;
        this.rootLayout = rootLayout;
        this.bioInput = bioInput;
        this.dobInput = dobInput;
        this.toolbar = toolbar;
        this.frameLayout = frameLayout;
        this.progressIndicator = progressIndicator;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.phoneInputView = phoneInputView;
        this.avatarImage = avatarImage;
        this.nicknameInput = nicknameInput;
        this.avatarFrame = avatarFrame;
        this.genderInput = genderInput;
        this.saveButton = saveButton;
        this.scrollRoot = scrollRoot;
        this.scrollView = scrollView;
        this.cardView = cardView;
        this.referralInput = referralInput;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.lastNameInput = lastNameInput;
        this.websiteInput = websiteInput;
    }
    
    /**
     * Declared with a plain View.OnClickListener rather than EditProfileRootClickListener, so any
     * click listener is accepted at this level.
     */
    public abstract void setClickListener(final View.OnClickListener listener);
    
    static {
        version = 0;
    }
}
