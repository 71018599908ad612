/*
 * Binding with no views of its own that picks its dirty-tracking path from the mode fixed at
 * construction. Every path works on the same dirtyFlags value: n sets it to 1 and calls s, f
 * resets it to 0, l reports whether it is non-zero, and q always returns false.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SwitchableBinding extends ViewDataBinding {
   // Both modes behave the same; mode 0 goes through the private helpers.
   public final int mode;
   public long dirtyFlags;

   /**
    * Passes localFieldCount through as the first super argument and stores mode without checking
    * it, so any int is accepted and every non-zero value takes the default branches.
    */
   public SwitchableBinding(Object bindingComponent, View root, int localFieldCount, int mode) {
      super(localFieldCount, root, bindingComponent);
      this.mode = mode;
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object value) {
      // Both branches fall through to the same false result, so mode has no effect on this method.
      switch (this.mode) {
         case 0: break;
         default: break;
      }
      return false;
   }

   @Override
   public final void f() {
      switch (this.mode) {
         case 0:
            clearDirty();
            return;
         default:
            synchronized (this) {
               this.dirtyFlags = 0L;
            }
            return;
      }
   }

   @Override
   public final boolean l() {
      switch (this.mode) {
         case 0:
            return isDirty();
         default:
            boolean dirty;
            synchronized (this) {
               dirty = this.dirtyFlags != 0L;
            }
            return dirty;
      }
   }

   private boolean isDirty() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void n() {
      switch (this.mode) {
         case 0:
            markDirty();
            return;
         default:
            synchronized (this) {
               this.dirtyFlags = 1L;
            }
            this.s();
            return;
      }
   }

   private void clearDirty() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   private void markDirty() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.s();
   }
}
