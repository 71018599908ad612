/*
 * Concrete binding for a single TextView that binds nothing; the view passes straight to
 * SimpleTextBindingBase, and the dirty-flag methods only record and clear a pending pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class SimpleTextBinding2 extends SimpleTextBindingBase {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray _viewsWithIds = new SparseIntArray();
      sViewIds = _viewsWithIds;
      _viewsWithIds.put(2131362928, 1);
      sViewIds.put(2131362930, 2);
   }

   public SimpleTextBinding2(DataBindingComponent bindingComponent, View root, TextView text) {
      super(bindingComponent, root, text);
   }

   @Override
   public final void f() {
      synchronized(this) {
         // Only clears the mask; l is true from the time n runs until this runs.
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
         // Assigning 1L overwrites any other bits instead of adding to them, which has no effect
         // here because f reads no bits.
         this.mDirtyFlags = 1L;
      }

      this.s();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
