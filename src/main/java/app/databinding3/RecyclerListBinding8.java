/*
 * Concrete binding for a constraint layout that holds a RecyclerView; both pass straight to
 * RecyclerListBinding7, and no values are bound to them. n sets bit 1 and calls s, f clears the
 * mask without touching any view, and l reports whether a flag is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding8 extends RecyclerListBinding7 {
   public static final SparseIntArray sViewIds;
   /**
    * Defaults to 0, so l is false until the first call to n.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray _viewsWithIds = new SparseIntArray();
      sViewIds = _viewsWithIds;
      _viewsWithIds.put(2131364940, 1);
   }

   public RecyclerListBinding8(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView listView) {
      super(bindingComponent, root, rootLayout, listView);
   }

   @Override
   public final void f() {
      synchronized(this) {
         // There are no expressions to evaluate, so the pass consists only of this reset.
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
