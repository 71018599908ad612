/*
 * Concrete RoomListItemBinding for a list screen with a RecyclerView, several texts and a gradient
 * button, and no bound variables. dirtyFlags is its only state: n sets it to 1 and calls s, f
 * clears it without touching any view, l reads it under the lock, and q rejects every change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ListScreenBinding extends RoomListItemBinding {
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

   @Override
   public final void n() {
      synchronized (this) {
         dirtyFlags = 1L;
      }

      this.s();
   }

   /**
    * Forwards all seven views unchanged and in the same order, so this parameter list must stay in
    * step with the parent constructor.
    */
   public ListScreenBinding(DataBindingComponent bindingComponent, View root, TextView titleText, ConstraintLayout icon, RecyclerView buttonText, TextView infoText, TextView separatorText, PrimaryGradientButton liveCountText, TextView bottomSpace) {
      super(bindingComponent, root, titleText, icon, buttonText, infoText, separatorText, liveCountText, bottomSpace);
   }

   /**
    * Seven integer keys map to indices 1 through 7.
    */
   public static final SparseIntArray viewIdIndex = new SparseIntArray();

   static {
      viewIdIndex.put(2131364337, 1);
      viewIdIndex.put(2131364329, 2);
      viewIdIndex.put(2131364334, 3);
      viewIdIndex.put(2131364339, 4);
      viewIdIndex.put(2131364335, 5);
      viewIdIndex.put(2131364338, 6);
      viewIdIndex.put(2131364336, 7);
   }
}
