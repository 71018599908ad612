/*
 * Abstract binding for the language choice screen that keeps its header, list, next button, hint
 * and title views in final fields and its view model in mViewModel. LanguageSelectBindingImpl
 * passes the views in and implements setVm, which stores the model that getVm returns.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.onboarding.ui.OnBoardingViewModel;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexRecyclerView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import view.EmptyResultState;

/**
 * Views of the language choice screen, with the no-internet layout included inside noInternetContainer.
 */
public abstract class LanguageSelectBinding extends ViewDataBinding {

    /**
     * Null until setVm is called, so getVm returns null before then.
     */
    public OnBoardingViewModel mViewModel;
    public final AppCompatImageView btnBack;

    public final AppCompatImageView ivHeaderLogo;

    public final FrameLayout noInternetContainer;

    public final PrimaryGradientButton btnNext;

    /**
     * The included no-internet layout's own binding. LanguageSelectBindingImpl links it back to
     * itself and sets its error status on a full rebind.
     */
    public final EmptyResultState errorLayout;

    public final GarbebexConstraintLayout onboardingContainer;

    public final ConstraintLayout onboardingAcceptLayout;

    public final GarbebexRecyclerView onboardingVideoLangList;

    public final AppCompatTextView tvSelectUptoHint;

    public final AppCompatTextView titleText;

    /**
     * onboardingContainer is filled from slot 0 of the bindings array; the list, button and texts come
     * from slots found by view id.
     */
    public LanguageSelectBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView btnBack, AppCompatImageView ivHeaderLogo, EmptyResultState errorLayout, FrameLayout noInternetContainer, PrimaryGradientButton btnNext, ConstraintLayout onboardingAcceptLayout, GarbebexConstraintLayout onboardingContainer, GarbebexRecyclerView onboardingVideoLangList, AppCompatTextView tvSelectUptoHint, AppCompatTextView titleText) {
        // Two observed fields: LanguageSelectBindingImpl watches the loading LiveData as slot 0
        // and also handles slot 1 in q.
        super(2, _root, _bindingComponent);
        this.btnBack = btnBack;
        this.ivHeaderLogo = ivHeaderLogo;
        this.errorLayout = errorLayout;
        this.noInternetContainer = noInternetContainer;
        this.btnNext = btnNext;
        this.onboardingAcceptLayout = onboardingAcceptLayout;
        this.onboardingContainer = onboardingContainer;
        this.onboardingVideoLangList = onboardingVideoLangList;
        this.tvSelectUptoHint = tvSelectUptoHint;
        this.titleText = titleText;
    }

    /** The layout's vm variable: the screen's view model, whose loading state the layout shows. */
    public OnBoardingViewModel getVm() {
        return mViewModel;
    }

    /**
     * LanguageSelectBindingImpl stores vm, sets flag 0x10 and calls s().
     */
    public abstract void setVm(OnBoardingViewModel vm);

}
