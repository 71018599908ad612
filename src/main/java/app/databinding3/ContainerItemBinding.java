/*
 * Binding with no variables, wrapped around a GarbebexConstraintLayout passed in as icon. Its
 * whole state is dirtyFlags: n sets it to 1 and calls s, f clears it to 0 without updating any
 * view, and l returns true only while it is non-zero.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.common.ui.views.background.GarbebexConstraintLayout;

public final class ContainerItemBinding extends GarbebexConstraintBinding {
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

   public ContainerItemBinding(DataBindingComponent bindingComponent, View root, GarbebexConstraintLayout icon) {
      super(bindingComponent, root, icon);
   }

   @Override
   public final void n() {
      synchronized (this) {
         dirtyFlags = 1L;
      }

      this.s();
   }

   /**
    * Two integer keys map to indices 1 and 2. The table is static, so it is built once per class
    * load and shared by every instance.
    */
   public static final SparseIntArray viewIdIndex = new SparseIntArray();

   static {
      viewIdIndex.put(2131362422, 1);
      viewIdIndex.put(2131362423, 2);
   }
}
