/*
 * Concrete profile header binding that collects its views from the root into an array, passes most
 * of them to ProfileDetailsBinding, and keeps the array's root slot as rootLayout4. Dirty bit 1 is
 * its only work item: n sets it and calls s. f takes and clears the flags under the lock, then
 * calls UiHelpers.applyViewState on the root with fixed arguments when the bit was set. q returns
 * false for every field.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.ui.support2.UiHelpers;
import io.common.ui.views.background.GarbebexConstraintLayout;

public final class ProfileHeaderBinding3 extends ProfileDetailsBinding {
   /**
    * Slot 0 of the view array, which is the root itself; it is separate from the inherited
    * rootLayout, which comes from slot 5.
    */
   public final GarbebexConstraintLayout rootLayout4;
   public long dirtyFlags;

   @Override
   public final boolean q(int localFieldId, int fieldId, Object value) {
      switch (localFieldId) {
         case 0:
            return false;
         default:
            return false;
      }
   }

   @Override
   public final void f() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      if ((dirtyFlags & 1L) != 0L) {
         // Runs on every full refresh, because n always sets bit 1; the three booleans are fixed,
         // so repeated calls pass the same arguments.
         UiHelpers.applyViewState(this.rootLayout4, false, true, false);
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
   public final void n() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.s();
   }

   public ProfileHeaderBinding3(View root) {
      // The 14 is the root slot plus the thirteen keys of viewIdIndex, which fill slots 1 to 13.
      this(root, ViewDataBinding.p(root, 14, null, viewIdIndex));
   }

   // The array holds the root at index 0 and the views listed in viewIdIndex.
   private ProfileHeaderBinding3(View root, Object[] bindings) {
      super(null, root, (ConstraintLayout)bindings[5], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[12], (AppCompatImageView)bindings[10], (MaterialTextView)bindings[7], (MaterialTextView)bindings[9], (MaterialTextView)bindings[13], (MaterialTextView)bindings[11], (View)bindings[1]);
      this.dirtyFlags = -1L;
      this.rootLayout4 = (GarbebexConstraintLayout)bindings[0];
      this.rootLayout4.setTag(null);
      this.v(root);

      this.n();
   }

   public static final SparseIntArray viewIdIndex = new SparseIntArray();

   static {
      viewIdIndex.put(2131365099, 1);
      viewIdIndex.put(2131365057, 2);
      viewIdIndex.put(2131362114, 3);
      viewIdIndex.put(2131362800, 4);
      viewIdIndex.put(2131361972, 5);
      viewIdIndex.put(2131362261, 6);
      viewIdIndex.put(2131363027, 7);
      viewIdIndex.put(2131362260, 8);
      viewIdIndex.put(2131363042, 9);
      viewIdIndex.put(2131362289, 10);
      viewIdIndex.put(2131364941, 11);
      viewIdIndex.put(2131362285, 12);
      viewIdIndex.put(2131364815, 13);
   }
}
