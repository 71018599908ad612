/*
 * Concrete binding that builds its views from a root view, fills the FeedTabsBinding fields from
 * an Object array indexed by slot, and keeps an included ProfileHeaderBinding2 in limitedOffer.
 * Its flag methods cover both levels. n() marks this binding and then the include, and l() is true
 * when either one is dirty. f() clears this flag and then calls the include's g(). u() forwards
 * its argument to the superclass and then to the include. q() ignores every field change.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import io.common.ui.views.tab.GarbebexTabLayout;

public final class FeedTabsLimitedOfferBinding extends FeedTabsBinding  {
  public static final androidx.databinding.p_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // The value 16 matches the count passed to p() in the public constructor, and 15 is the
    // highest index the casts there read. sViewsWithIds supplies slots 3 to 15, and slot 2 is the
    // one named in the int array passed to d().
    sIncludes = new androidx.databinding.p_2(16);
    sIncludes.d(1, new String[]{"item_limited_offer"}, new int[]{2}, new int[]{2131558845});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362782, 3);
    sViewsWithIds.put(2131362773, 4);
    sViewsWithIds.put(2131362781, 5);
    sViewsWithIds.put(2131362788, 6);
    sViewsWithIds.put(2131363415, 7);
    sViewsWithIds.put(2131362783, 8);
    sViewsWithIds.put(2131362025, 9);
    sViewsWithIds.put(2131363818, 10);
    sViewsWithIds.put(2131363530, 11);
    sViewsWithIds.put(2131363531, 12);
    sViewsWithIds.put(2131362775, 13);
    sViewsWithIds.put(2131362780, 14);
    sViewsWithIds.put(2131362777, 15);
  }

  public long dirtyFlags;

  public final FrameLayout rootLayout;

  public final ProfileHeaderBinding2 limitedOffer;

  public FeedTabsLimitedOfferBinding(final android.view.View root) {
    this(root, androidx.databinding.ViewDataBinding.p(root, 16, sIncludes, sViewsWithIds));
  }

  private FeedTabsLimitedOfferBinding(final View root, final Object[] bindings) {
    // Slot-to-field mapping: 4 imageView, 15 viewPager, 14 tabLayout, 3 linearContainer, 8
    // titleView, 6 headerLayout, 11 mainPager, 12 mainTabs, 10 bodyLayout, 1 shimmerView. A
    // non-null object of the wrong type in any of these slots throws ClassCastException during
    // construction.
    super(null, root, (AppCompatImageView) bindings[4], (ViewPager2) bindings[15], (GarbebexTabLayout) bindings[14], (LinearLayout) bindings[3], (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[6], (ViewPager2) bindings[11], (TabLayout) bindings[12], (ConstraintLayout) bindings[10], (ShimmerFrameLayout) bindings[1]);
    this.dirtyFlags = -1L;
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.limitedOffer = (ProfileHeaderBinding2) bindings[2];
    // link the included layout's binding back to this one
    if (this.limitedOffer != null) {
      this.limitedOffer.j = this;
    }
    this.shimmerView.setTag(null);
    v(root);
    n();
  }

  @Override
  public final void f() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    limitedOffer.g();
  }

  @Override
  public final boolean l() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (limitedOffer.l()) {
        return true;
    }
    return false;
  }

  @Override
  public final void n() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    limitedOffer.n();
    s();
  }

  @Override
  public final void u(final androidx.lifecycle.x_2 lifecycleOwner) {
    super.u(lifecycleOwner);
    limitedOffer.u(lifecycleOwner);
  }

  @Override
  public final boolean q(final int localFieldId, final int fieldId, final Object variable) {
    return false;
  }
}
