/*
 * Concrete ViewPagerTabsBinding for a GarbebexTabLayout paired with a ViewPager2, a divider and a
 * root ConstraintLayout, with no bound variables. dirtyFlags is its only state: n sets it to 1 and
 * calls s, f clears it, l reports whether it is non-zero, and q ignores every change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import io.common.ui.views.tab.GarbebexTabLayout;

public final class TabLayoutBinding extends ViewPagerTabsBinding {
   public long dirtyFlags;

   @Override
   public final void f() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean l() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object value) {
      return false;
   }

   public TabLayoutBinding(DataBindingComponent bindingComponent, View root, View divider, ConstraintLayout icon,
         ViewPager2 viewPager, GarbebexTabLayout titleText) {
      // Forwards the four views in the order received, so the parent signature must keep the same
      // order.
      super(bindingComponent, root, divider, icon, viewPager, titleText);
   }

   @Override
   public final void n() {
      synchronized (this) {
         dirtyFlags = 1L;
      }

      this.s();
   }

   public static final SparseIntArray viewIdIndex = new SparseIntArray();

   static {
      // Five integer keys map to indices 1 to 5.
      viewIdIndex.put(2131365099, 1);
      viewIdIndex.put(2131365057, 2);
      viewIdIndex.put(2131365389, 3);
      viewIdIndex.put(2131365392, 4);
      viewIdIndex.put(2131365391, 5);
   }
}
