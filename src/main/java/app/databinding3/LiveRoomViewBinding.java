/*
 * Concrete binding for a live-room participant layout that gathers its own views from the root
 * instead of receiving them. The public constructor gets an Object array from p using viewIdIndex,
 * and the private one casts each slot to the view type the parent expects. Its only state is
 * dirtyFlags: n sets it to 1 before calling s, f clears it, l reports it, and q ignores every
 * change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.component.live.engine.RtcCloudVideoView;
import io.garbebex.valtara.ui.view.RoundedFrameLayout;
import io.garbebex.valtara.ui.view.RoundedImageView;

public final class LiveRoomViewBinding extends RoomParticipantBinding {
   public final FrameLayout rootFrame;
   public long dirtyFlags;

   public LiveRoomViewBinding(View root) {
      // The 11 matches the root slot plus the ten keys of viewIdIndex, which fill slots 1 to 10.
      this(root, ViewDataBinding.p(root, 11, null, viewIdIndex));
   }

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
         dirtyFlags = 1L;
      }

      this.s();
   }

   // The array holds the root at index 0 and the views listed in viewIdIndex.
   private LiveRoomViewBinding(View root, Object[] bindings) {
      // Each cast must match the view actually found for that slot; otherwise a ClassCastException
      // is thrown while the binding is being built.
      super(null, root, (View)bindings[7], (View)bindings[8], (RoundedImageView)bindings[3], (RoundedImageView)bindings[1], (MaterialTextView)bindings[10], (RoundedFrameLayout)bindings[4], (MaterialTextView)bindings[9], (RtcCloudVideoView)bindings[6], (View)bindings[5], (RoundedImageView)bindings[2]);
      this.dirtyFlags = -1L;
      this.rootFrame = (FrameLayout)bindings[0];
      this.rootFrame.setTag(null);
      this.v(root);

      this.n();
   }

   public static final SparseIntArray viewIdIndex;

   static {
      viewIdIndex = new SparseIntArray();
      viewIdIndex.put(2131364789, 1);
      viewIdIndex.put(2131365415, 2);
      viewIdIndex.put(2131362543, 3);
      viewIdIndex.put(2131365325, 4);
      viewIdIndex.put(2131365342, 5);
      viewIdIndex.put(2131365341, 6);
      viewIdIndex.put(2131362329, 7);
      viewIdIndex.put(2131362330, 8);
      viewIdIndex.put(2131365334, 9);
      viewIdIndex.put(2131365313, 10);
   }
}
