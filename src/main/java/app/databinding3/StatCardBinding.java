/*
 * Concrete binding for a stat card: a constraint layout with a start icon, an end icon and two
 * text views, all passed unchanged to StatCardBindingBase. No values are bound. n sets bit 1 of
 * mDirtyFlags and calls s, f clears the mask without updating any view, and l reports whether a
 * bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class StatCardBinding extends StatCardBindingBase {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray _viewsWithIds = new SparseIntArray();
      sViewIds = _viewsWithIds;
      _viewsWithIds.put(2131363389, 1);
      sViewIds.put(2131363391, 2);
      sViewIds.put(2131363390, 3);
      sViewIds.put(2131363388, 4);
   }

   /**
    * startIcon and endIcon are both ImageView, and value and subValue are both TextView, so
    * swapping either pair compiles but wires the wrong view.
    */
   public StatCardBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, ImageView startIcon, ImageView endIcon, TextView value, TextView subValue) {
      super(bindingComponent, root, rootLayout, startIcon, endIcon, value, subValue);
   }

   @Override
   public final void f() {
      synchronized(this) {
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
         // Sets a single bit that f clears on its next pass.
         this.mDirtyFlags = 1L;
      }

      this.s();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      // Returns false for any localFieldId, fieldId and object, so no change notification ever
      // alters mDirtyFlags.
      return false;
   }
}
