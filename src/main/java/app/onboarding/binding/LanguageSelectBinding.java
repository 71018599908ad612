package app.onboarding.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.o_2;

import io.garbebex.onboarding.ui.OnBoardingViewModel;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexRecyclerView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import view.EmptyResultState;

/**
 * Views of the language choice screen, with the no-internet layout included inside containerFrame.
 */
public abstract class LanguageSelectBinding extends o_2 {

    public OnBoardingViewModel mViewModel;
    public final AppCompatImageView backIcon;

    public final FrameLayout containerFrame;

    public final PrimaryGradientButton continueButton;

    public final EmptyResultState noInternetLayout;

    public final GarbebexConstraintLayout headerLayout;

    public final ConstraintLayout rootLayout;

    public final GarbebexRecyclerView languageList;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * headerLayout is filled from slot 0 of the bindings array; the list, button and texts come
     * from slots found by view id.
     */
    public LanguageSelectBinding(e_2 _bindingComponent, View _root, AppCompatImageView backIcon, EmptyResultState noInternetLayout, FrameLayout containerFrame, PrimaryGradientButton continueButton, ConstraintLayout rootLayout, GarbebexConstraintLayout headerLayout, GarbebexRecyclerView languageList, AppCompatTextView subtitleText, AppCompatTextView titleText) {
        // The 2 matches the observable slots 0 and 1 handled by the implementation's q.
        super(2, _root, _bindingComponent);
        this.backIcon = backIcon;
        this.noInternetLayout = noInternetLayout;
        this.containerFrame = containerFrame;
        this.continueButton = continueButton;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.languageList = languageList;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
