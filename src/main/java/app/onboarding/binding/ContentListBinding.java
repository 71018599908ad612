/*
 * Abstract binding for the content-category list screen, holding header texts, a recycler list, a
 * frame that hosts the no-internet layout, and the view model. Most views, plus a progress view,
 * are also handed to ActivityOnboardingInterestBinding; rootLayout and footerText are kept only
 * here.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityOnboardingInterestBinding;
import io.garbebex.onboarding.ui.ContentCategoryViewModel;
import io.garbebex.onboarding.ui.OnBoardingViewModel;
import io.common.ui.views.background.GarbebexRecyclerView;
import view.EmptyResultState;

public abstract class ContentListBinding extends ActivityOnboardingInterestBinding {

    /**
     * Set by the subclass's setViewModel and read on each rebind for its loading LiveData.
     */
    public ContentCategoryViewModel mViewModel;
    public final AppCompatImageView backIcon;

    public final AppCompatTextView titleText;

    public final FrameLayout containerFrame;

    public final AppCompatTextView footerText;

    public final ConstraintLayout contentLayout;

    public final EmptyResultState noInternetLayout;

    public final ConstraintLayout rootLayout;

    public final GarbebexRecyclerView recyclerView;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView emptyText;

    /**
     * Arguments must come in the order ContentListBindingImpl casts them. onboardingProgress goes
     * only to the superclass and gets no field here.
     */
    public ContentListBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView backIcon, AppCompatTextView titleText, EmptyResultState noInternetLayout, FrameLayout containerFrame, AppCompatTextView emptyText, ConstraintLayout rootLayout, ConstraintLayout contentLayout, GarbebexRecyclerView recyclerView, AppCompatTextView subtitleText, AppCompatTextView footerText, View onboardingProgress) {
        // The superclass takes views in its own order, with emptyText third and subtitleText
        // fourth. It also gets 2 observed fields, which the subclass's q handles as slots 0 and 1.
        super(2, _root, _bindingComponent, backIcon, titleText, emptyText, subtitleText, containerFrame,
                noInternetLayout, contentLayout, recyclerView, onboardingProgress);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.noInternetLayout = noInternetLayout;
        this.containerFrame = containerFrame;
        this.emptyText = emptyText;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

}
