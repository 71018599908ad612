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

/**
 * Mixes a ComposeView with classic views; every reference is final and set once by the
 * constructor.
 */
public abstract class FeedTabsBinding extends androidx.databinding.o_2 {
    public final ConstraintLayout contentLayout;
    public final ComposeView composeView;
    public final ConstraintLayout rootLayout;
    public final FeedCategoriesView categoriesView;
    public final FeedFilterView filterView;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView countText;
    public final ConstraintLayout footerLayout;
    public final MaterialTextView subtitleText;
    public final ViewPager2 viewPager;
    public final MaterialTextView titleText;
    public final GarbebexTabLayout tabLayout;

    /**
     * titleText comes first here but is declared last, so follow this parameter order, not the
     * field list. Four ConstraintLayouts share a type, as do the two MaterialTextViews, so a
     * swapped argument compiles and binds the wrong view.
     */
    public FeedTabsBinding(androidx.databinding.e_2 _bindingComponent, View view, MaterialTextView titleText, FeedCategoriesView categoriesView, FeedFilterView filterView, ConstraintLayout rootLayout, ComposeView composeView, ConstraintLayout contentLayout, ConstraintLayout headerLayout, ConstraintLayout footerLayout, MaterialTextView subtitleText, AppCompatTextView countText, ViewPager2 viewPager, GarbebexTabLayout tabLayout) {
        super(0, view, _bindingComponent);
        this.titleText = titleText;
        this.categoriesView = categoriesView;
        this.filterView = filterView;
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
