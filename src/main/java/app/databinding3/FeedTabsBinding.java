/*
 * Gives typed access to the feed header's views: title and subtitle texts, a category strip, a
 * filter view, a tab layout, a ViewPager2 for subcategories, a ComposeView host, and the
 * homeContainer and homeRandom layouts with their metric text. Being abstract, it declares no
 * inflate or bind helper and no dirty-flag methods of its own, and every view must reach it
 * through the constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.feed.FeedFilterView;
import io.garbebex.valtara.ui.view.feed.category.FeedCategoriesView;
import io.common.ui.views.tab.GarbebexTabLayout;

public abstract class FeedTabsBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout homeRandomContainer;
    public final ComposeView composeView;
    public final ConstraintLayout homeContainer;
    public final FeedCategoriesView categoriesView;
    public final FeedFilterView filterView;
    public final ConstraintLayout homeRandomMatch;
    public final AppCompatTextView homeRandomMatchMetric;
    public final ConstraintLayout homeRandomMatchCount;
    public final MaterialTextView subtitleText;
    public final ViewPager2 subCategoryPager;
    public final MaterialTextView titleText;
    public final GarbebexTabLayout tabLayout;

    /**
     * Twelve views follow the component and root, in an order (titleText first, tabLayout last)
     * that differs from the field order; four parameters share the ConstraintLayout type, so only
     * their positions decide which field each lands in.
     */
    public FeedTabsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View view, MaterialTextView titleText, FeedCategoriesView categoriesView, FeedFilterView filterView, ConstraintLayout homeContainer, ComposeView composeView, ConstraintLayout homeRandomContainer, ConstraintLayout homeRandomMatch, ConstraintLayout homeRandomMatchCount, MaterialTextView subtitleText, AppCompatTextView homeRandomMatchMetric, ViewPager2 subCategoryPager, GarbebexTabLayout tabLayout) {
        super(0, view, _bindingComponent);
        this.titleText = titleText;
        this.categoriesView = categoriesView;
        this.filterView = filterView;
        this.homeContainer = homeContainer;
        this.composeView = composeView;
        this.homeRandomContainer = homeRandomContainer;
        this.homeRandomMatch = homeRandomMatch;
        this.homeRandomMatchCount = homeRandomMatchCount;
        this.subtitleText = subtitleText;
        this.homeRandomMatchMetric = homeRandomMatchMetric;
        this.subCategoryPager = subCategoryPager;
        this.tabLayout = tabLayout;
    }
}
