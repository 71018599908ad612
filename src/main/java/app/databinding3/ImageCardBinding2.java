/*
 * Concrete IconLayoutBinding with no variables, built from an ImageView icon and a root
 * ConstraintLayout. n marks dirtyFlags as 1 and calls s, f clears it without changing any view,
 * and q ignores every change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ImageCardBinding2 extends IconLayoutBinding {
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
         // Written as a positive test but gives the same answers as the other bindings here: true
         // only while the flag is non-zero.
         if(dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object value) {
      return false;
   }

   public ImageCardBinding2(DataBindingComponent bindingComponent, View root, ImageView icon,
         ConstraintLayout rootLayout) {
      super(bindingComponent, root, icon, rootLayout);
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
      viewIdIndex.put(2131363230, 1);
   }
}
