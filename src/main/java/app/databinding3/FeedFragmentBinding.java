/*
 * Abstract binding for a feed screen that keeps final references to thirteen views. These are
 * three gradient buttons, three constraint containers, a tabs LinearLayout, category and filter
 * views, a ComposeView, a new-badge text, a sub-category pager and a tab layout. It declares
 * nothing beyond the constructor, so it only exposes these views to subclasses and callers.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.feed.FeedFilterView;
import io.garbebex.valtara.ui.view.feed.category.FeedCategoriesView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.tab.GarbebexTabLayout;

public abstract class FeedFragmentBinding extends ViewDataBinding {

    public final PrimaryGradientButton actionButton;
    public final ConstraintLayout audioContainer;
    public final FeedCategoriesView categories;
    public final PrimaryGradientButton refreshButton;
    public final ConstraintLayout communityContainer;
    public final LinearLayout tabsContainer;
    public final FeedFilterView filterView;
    public final ConstraintLayout homeContainer;
    public final ComposeView composeView;
    public final PrimaryGradientButton homeStartRoom;
    public final MaterialTextView newBadge;
    public final ViewPager2 subCategoryPager;
    public final GarbebexTabLayout tabLayout;

    /**
     * The thirteen view parameters map one to one, by position, onto the fields. The three
     * PrimaryGradientButtons (action, refresh, home start room) share a type, as do the three
     * ConstraintLayouts (audio, community, home). A reordered argument among them compiles and
     * stores the wrong view.
     */
    public FeedFragmentBinding(DataBindingComponent component, View root, PrimaryGradientButton primaryGradientButton, ConstraintLayout constraintLayout, FeedCategoriesView feedCategoriesView, PrimaryGradientButton primaryGradientButton2, ConstraintLayout constraintLayout2, LinearLayout linearLayout, FeedFilterView feedFilterView, ConstraintLayout constraintLayout3, ComposeView composeView, PrimaryGradientButton primaryGradientButton3, MaterialTextView materialTextView, ViewPager2 viewPager2, GarbebexTabLayout garbebexTabLayout) {
        super(0, root, component);
        this.actionButton = primaryGradientButton;
        this.audioContainer = constraintLayout;
        this.categories = feedCategoriesView;
        this.refreshButton = primaryGradientButton2;
        this.communityContainer = constraintLayout2;
        this.tabsContainer = linearLayout;
        this.filterView = feedFilterView;
        this.homeContainer = constraintLayout3;
        this.composeView = composeView;
        this.homeStartRoom = primaryGradientButton3;
        this.newBadge = materialTextView;
        this.subCategoryPager = viewPager2;
        this.tabLayout = garbebexTabLayout;
    }
}
