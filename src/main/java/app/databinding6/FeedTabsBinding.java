/*
 * Abstract holder for ten views kept in public final fields: an image, two ViewPager2 pagers, a
 * GarbebexTabLayout and a TabLayout, a LinearLayout, a title, two ConstraintLayouts and a
 * ShimmerFrameLayout. Only the root and the binding component reach ViewDataBinding, with 0 as the
 * first argument. FeedTabsLimitedOfferBinding fills these fields from slots of its bindings array.
 */
package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import io.common.ui.views.tab.GarbebexTabLayout;

public abstract class FeedTabsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Two parameters are ViewPager2 (viewPager, mainPager) and two are ConstraintLayout
   * (headerLayout, bodyLayout), so swapping either pair at a call site compiles and wires the
   * wrong view. The subclass passes bindings[15] and bindings[11] for the pagers, and bindings[6]
   * and bindings[10] for the layouts.
   */
  public FeedTabsBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root,
      final AppCompatImageView imageView, final ViewPager2 viewPager, final GarbebexTabLayout tabLayout,
      final LinearLayout linearContainer, final AppCompatTextView titleView,
      final ConstraintLayout headerLayout, final ViewPager2 mainPager, final TabLayout mainTabs,
      final ConstraintLayout bodyLayout, final ShimmerFrameLayout shimmerView) {
    super(0, _root, _bindingComponent);
    this.imageView = imageView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.linearContainer = linearContainer;
    this.titleView = titleView;
    this.headerLayout = headerLayout;
    this.mainPager = mainPager;
    this.mainTabs = mainTabs;
    this.bodyLayout = bodyLayout;
    this.shimmerView = shimmerView;
  }

  public final AppCompatImageView imageView;

  public final ViewPager2 viewPager;

  public final GarbebexTabLayout tabLayout;

  public final LinearLayout linearContainer;

  public final AppCompatTextView titleView;

  public final ConstraintLayout headerLayout;

  public final ViewPager2 mainPager;

  public final TabLayout mainTabs;

  public final ConstraintLayout bodyLayout;

  public final ShimmerFrameLayout shimmerView;
}
