/*
 * Concrete FeedTabsBinding built from a root view alone. The public constructor passes the root, a
 * count of 15 and the key table to ViewDataBinding.p. The private constructor casts chosen slots
 * of the returned array into the superclass's views and keeps slot 0 as a FrameLayout. No
 * variables are bound, so the only state is the dirty flag, which n() sets to 1 at the end of
 * construction and f() clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.feed.FeedFilterView;
import io.garbebex.valtara.ui.view.feed.category.FeedCategoriesView;
import io.common.ui.views.tab.GarbebexTabLayout;

public final class FeedCategoriesBinding2 extends FeedTabsBinding {
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * All bits are set at first; the constructor's n() call replaces this with 1.
   */
  public long mDirtyFlags = -1L;
  
  public final FrameLayout rootLayout3;
  
  static {
    // Keys map to slots 1 through 14; slot 0 is left for the root, which is cast as rootLayout3.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131363164, 1);
    sViewsWithIds.put(2131363167, 2);
    sViewsWithIds.put(2131362369, 3);
    sViewsWithIds.put(2131363165, 4);
    sViewsWithIds.put(2131362928, 5);
    sViewsWithIds.put(2131364954, 6);
    sViewsWithIds.put(2131364953, 7);
    sViewsWithIds.put(2131363168, 8);
    sViewsWithIds.put(2131363170, 9);
    sViewsWithIds.put(2131362324, 10);
    sViewsWithIds.put(2131363169, 11);
    sViewsWithIds.put(2131363173, 12);
    sViewsWithIds.put(2131363171, 13);
    sViewsWithIds.put(2131363172, 14);
  }
  
  public FeedCategoriesBinding2(View root) {
    this(root, ViewDataBinding.p(root, 15, null, sViewsWithIds));
  }
  
  private FeedCategoriesBinding2(View root, Object[] bindings) {
    // Every cast relies on its slot holding that type, so moving a slot in sViewsWithIds needs the
    // matching index change here, or construction fails with ClassCastException.
    super((DataBindingComponent)null, root, (MaterialTextView)bindings[10], (FeedCategoriesView)bindings[3], (FeedFilterView)bindings[5], (ConstraintLayout)bindings[1], (ComposeView)bindings[2], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[11], (ConstraintLayout)bindings[9], (MaterialTextView)bindings[13], (AppCompatTextView)bindings[14], (ViewPager2)bindings[7], (GarbebexTabLayout)bindings[6]);
    this.rootLayout3 = (FrameLayout)bindings[0];
    this.rootLayout3.setTag(null);
    v(root);
    n();
  }
  
  @Override
  public final void f() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
  
  @Override
  public final boolean l() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void n() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    s();
  }
  
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
