/*
 * Concrete binding for a label and value row in a linear layout; all views pass straight to
 * LinearTextBindingBase and nothing is bound to them. n sets bit 1 and calls s, l reports whether
 * a flag is set, and f only clears the flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class LinearTextBinding extends LinearTextBindingBase {
   public static final SparseIntArray sViewIds;
   /**
    * Starts at 0 as a field default, so l returns false until the first n.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray _viewsWithIds = new SparseIntArray();
      sViewIds = _viewsWithIds;
      _viewsWithIds.put(2131364372, 1);
      sViewIds.put(2131363248, 2);
      sViewIds.put(2131365271, 3);
   }

   public LinearTextBinding(DataBindingComponent bindingComponent, View root, TextView label, LinearLayout root2, TextView value) {
      super(bindingComponent, root, label, root2, value);
   }

   @Override
   public final void f() {
      synchronized(this) {
         // There is nothing to apply, so f only resets the mask; after n sets 1, this brings l
         // back to false.
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public final boolean l() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void n() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.s();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
