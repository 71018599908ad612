package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.onboarding.ui.ContentCategoryViewModel;
import io.common.ui.views.background.GarbebexRecyclerView;
import view.EmptyResultState;

/**
 * The interest screen's layout (activity_interests) under the names InterestsActivity reads. The
 * binding that the onboarding mapper builds for that layout, ContentListBinding, extends this and
 * hands the same views in; viewModel is the layout's variable.
 */
public abstract class ActivityOnboardingInterestBinding extends ViewDataBinding {

    public final AppCompatImageView btnBack;

    public final AppCompatTextView btnVideoContentSkip;

    public final AppCompatTextView btnContinue;

    public final AppCompatTextView tvInterestTitle;

    public final FrameLayout noInternetContainer;

    public final EmptyResultState layoutNoInternet;

    public final ConstraintLayout onboardingAcceptLayout;

    public final GarbebexRecyclerView rvInterests;

    public final View onboardingProgress;

    protected ActivityOnboardingInterestBinding(int localFieldCount, View root, DataBindingComponent bindingComponent,
            AppCompatImageView btnBack, AppCompatTextView btnVideoContentSkip, AppCompatTextView btnContinue,
            AppCompatTextView tvInterestTitle, FrameLayout noInternetContainer, EmptyResultState layoutNoInternet,
            ConstraintLayout onboardingAcceptLayout, GarbebexRecyclerView rvInterests, View onboardingProgress) {
        super(localFieldCount, root, bindingComponent);
        this.btnBack = btnBack;
        this.btnVideoContentSkip = btnVideoContentSkip;
        this.btnContinue = btnContinue;
        this.tvInterestTitle = tvInterestTitle;
        this.noInternetContainer = noInternetContainer;
        this.layoutNoInternet = layoutNoInternet;
        this.onboardingAcceptLayout = onboardingAcceptLayout;
        this.rvInterests = rvInterests;
        this.onboardingProgress = onboardingProgress;
    }

    public abstract ContentCategoryViewModel getViewModel();

    public abstract void setViewModel(ContentCategoryViewModel viewModel);
}
