/*
 * Holds the root layout, a ViewPager2 and a GarbebexTabLayout, each final and set once from the
 * constructor; the local field count of 0 means nothing is observed.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.common.ui.views.tab.GarbebexTabLayout;

public abstract class TabPagerBindingBase extends ViewDataBinding {
  public static final int DEFAULT_INDEX;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final GarbebexTabLayout tabLayout;

  public TabPagerBindingBase(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout,
      ViewPager2 pager, GarbebexTabLayout tabLayout) {
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  static {
    // Set in a static block, so it is not a compile-time constant and callers read 0 at run time.
    DEFAULT_INDEX = 0;
  }
}
