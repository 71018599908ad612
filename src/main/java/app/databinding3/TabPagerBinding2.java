/*
 * Binds a tab header with its ViewPager2, root layout and divider. The four views pass unchanged
 * to TabPagerBinding, and the rebind cycle only sets, checks and clears one dirty bit without
 * writing to any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.tab.GarbebexTabLayout;

public final class TabPagerBinding2 extends TabPagerBinding  {

  /**
   * Three keys mapped to slots 1 through 3, written once at class load.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131365099, 1);
    sViewsWithIds.put(2131363680, 2);
    sViewsWithIds.put(2131363683, 3);
  }

  public TabPagerBinding2(DataBindingComponent bindingComponent, View root,
      GarbebexTabLayout tabLayout, ViewPager2 pager, GarbebexConstraintLayout rootLayout,
      View divider) {
    super(bindingComponent, root, tabLayout, pager, rootLayout, divider);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // A pass only resets the flag; hasPendingBindings returns false afterward until invalidateAll
    // sets it again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
