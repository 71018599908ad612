/*
 * Keeps direct references to the seven views of the feed screen so callers use them without
 * looking them up. The constructor passes the root and binding component to ViewDataBinding, then
 * copies each remaining argument into the field of the same name. This class has no variables,
 * observers or dirty flags of its own.
 */
package app.databinding3;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.garbebex.valtara.ui.view.feed.FeedFilterView;
import io.garbebex.valtara.ui.view.feed.category.FeedCategoriesView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.tab.GarbebexTabLayout;

/**
 * Holds the feed screen views. Callers must match parameter order, since ViewPager2 and
 * GarbebexTabLayout sit next to each other and the views are stored exactly as passed.
 */
public abstract class FeedBinding extends ViewDataBinding {
  public final FeedCategoriesView categoriesView;

  public final FeedFilterView filterView;

  public final ConstraintLayout homeContainer;

  public final ComposeView composeView;

  public final PrimaryGradientButton homeStartRoom;

  public final ViewPager2 subCategoryPager;

  public final GarbebexTabLayout tabLayout;

  public FeedBinding(DataBindingComponent _bindingComponent, View _root, FeedCategoriesView categoriesView,
      FeedFilterView filterView, ConstraintLayout homeContainer, ComposeView composeView,
      PrimaryGradientButton homeStartRoom, ViewPager2 subCategoryPager, GarbebexTabLayout tabLayout) {
    // The superclass constructor runs before any field below is set, so nothing it calls can see
    // these views yet.
    super(0, _root, _bindingComponent);
    this.categoriesView = categoriesView;
    this.filterView = filterView;
    this.homeContainer = homeContainer;
    this.composeView = composeView;
    this.homeStartRoom = homeStartRoom;
    this.subCategoryPager = subCategoryPager;
    this.tabLayout = tabLayout;
  }
}
