package app.databinding3;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import io.garbebex.valtara.ui.view.feed.FeedFilterView;
import io.garbebex.valtara.ui.view.feed.category.FeedCategoriesView;
import io.common.ui.views.tab.GarbebexTabLayout;

/**
 * Holds a feed screen's category and filter views, a content layout, a Compose host, a pager and
 * its tab layout. Unlike the other abstract bindings in this package, it declares no
 * LOCAL_FIELD_COUNT.
 */
public abstract class FeedCategoriesBinding extends androidx.databinding.o_2 {
    public FeedCategoriesBinding(androidx.databinding.e_2 _bindingComponent, View _root
        ,FeedCategoriesView feedCategories
        ,FeedFilterView feedFilter
        ,androidx.constraintlayout.widget.ConstraintLayout contentLayout
        ,androidx.compose.ui.platform.ComposeView composeView
        ,ViewPager2 viewPager
        ,GarbebexTabLayout tabLayout
        
    ) {
      // Passes 0 as the first argument, as the other bindings in this package do.
      super(0, _root, _bindingComponent);
      this.feedCategories = feedCategories;
      this.feedFilter = feedFilter;
      this.contentLayout = contentLayout;
      this.composeView = composeView;
      this.viewPager = viewPager;
      this.tabLayout = tabLayout;
    }
public final FeedCategoriesView feedCategories;

public final FeedFilterView feedFilter;

public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

public final androidx.compose.ui.platform.ComposeView composeView;

public final ViewPager2 viewPager;

public final GarbebexTabLayout tabLayout;

}
