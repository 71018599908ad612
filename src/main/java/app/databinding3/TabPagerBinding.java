/*
 * Holds the tab layout, modes pager, root layout and divider of a tabbed screen as final fields
 * set once in the constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.tab.GarbebexTabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final View divider;

  public final GarbebexTabLayout tabLayout;

  public final ViewPager2 modesPager;

  public final GarbebexConstraintLayout rootLayout;

  /**
   * Parameter order differs from field order: divider comes last here though it is declared first,
   * so callers must follow this signature.
   */
  public TabPagerBinding(DataBindingComponent _bindingComponent, View _root, GarbebexTabLayout tabLayout,
      ViewPager2 modesPager, GarbebexConstraintLayout rootLayout, View divider) {
    super(0, _root, _bindingComponent);
    this.tabLayout = tabLayout;
    this.modesPager = modesPager;
    this.rootLayout = rootLayout;
    this.divider = divider;
  }
}
