/*
 * Holds seven views of a feed layout as final fields: a category view, a filter view, two
 * containers, a Compose host, a sub-category pager and a tab layout. It declares no
 * LOCAL_FIELD_COUNT and no inflate or bind helper. Because the class is abstract, every instance
 * is a subclass.
 */
package app.databinding3;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import io.garbebex.valtara.ui.view.feed.FeedFilterView;
import io.garbebex.valtara.ui.view.feed.category.FeedCategoriesView;
import io.common.ui.views.tab.GarbebexTabLayout;

public abstract class FeedCategoriesBinding extends androidx.databinding.ViewDataBinding {
    public FeedCategoriesBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        ,FeedCategoriesView feedCategories
        ,FeedFilterView feedFilter
        ,io.common.ui.views.background.GarbebexConstraintLayout fragmentContainer
        ,androidx.constraintlayout.widget.ConstraintLayout homeContainer
        ,androidx.compose.ui.platform.ComposeView composeView
        ,ViewPager2 subCategoryPager
        ,GarbebexTabLayout tabLayout
        
    ) {
      // Passes 0 directly as the first super argument, the value its sibling bindings keep in
      // LOCAL_FIELD_COUNT. The seven assignments below run only after the superclass constructor
      // returns.
      super(0, _root, _bindingComponent);
      this.feedCategories = feedCategories;
      this.feedFilter = feedFilter;
      this.fragmentContainer = fragmentContainer;
      this.homeContainer = homeContainer;
      this.composeView = composeView;
      this.subCategoryPager = subCategoryPager;
      this.tabLayout = tabLayout;
    }
public final FeedCategoriesView feedCategories;

public final FeedFilterView feedFilter;

public final io.common.ui.views.background.GarbebexConstraintLayout fragmentContainer;

public final androidx.constraintlayout.widget.ConstraintLayout homeContainer;

/**
 * Held like any other view; nothing in this class sets its content.
 */
public final androidx.compose.ui.platform.ComposeView composeView;

public final ViewPager2 subCategoryPager;

public final GarbebexTabLayout tabLayout;

}
