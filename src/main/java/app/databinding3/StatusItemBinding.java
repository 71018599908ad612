/*
 * Concrete MessageBindingBase for a status row with no bound variables. dirtyFlags is its only
 * state: n sets it to 1 and calls s, f clears it without writing to any view, l returns true only
 * while it is non-zero, and q rejects every change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class StatusItemBinding extends MessageBindingBase {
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

   public StatusItemBinding(DataBindingComponent bindingComponent, View root, MaterialTextView titleText,
         AppCompatImageView iconImage, ConstraintLayout rootLayout, MaterialTextView subtitleText) {
      // Passes every view straight through to MessageBindingBase in the same order, so both
      // signatures must change together.
      super(bindingComponent, root, titleText, iconImage, rootLayout, subtitleText);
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
      // Three integer keys map to indices 1 to 3.
      viewIdIndex.put(2131365057, 1);
      viewIdIndex.put(2131363207, 2);
      viewIdIndex.put(2131362761, 3);
   }
}
