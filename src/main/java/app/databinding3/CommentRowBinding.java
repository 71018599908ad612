/*
 * Binding for a layout with no bound variables, whose only state is a dirty marker. n sets the
 * marker to 1 and calls s, f clears it without touching any view, l reports whether it is set, and
 * q rejects every change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.TextBinding;

public final class CommentRowBinding extends TextBinding {
   public long dirtyFlags;

   @Override
   public final boolean q(int localFieldId, int fieldId, Object value) {
      return false;
   }

   @Override
   public final void f() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   public CommentRowBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout contentLayout) {
      super(bindingComponent, root, contentLayout);
   }

   @Override
   public final void n() {
      synchronized (this) {
         dirtyFlags = 1L;
      }

      this.s();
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

   /**
    * Maps four integer keys to indices 1 to 4; no key in this table uses index 0.
    */
   public static final SparseIntArray viewIdIndex = new SparseIntArray();

   static {
      viewIdIndex.put(2131363232, 1);
      viewIdIndex.put(2131365256, 2);
      viewIdIndex.put(2131365221, 3);
      viewIdIndex.put(2131362275, 4);
   }
}
