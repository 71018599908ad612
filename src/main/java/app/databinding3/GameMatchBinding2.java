/*
 * Concrete binding for a matchmaking screen that passes twenty-one views to the MatchmakingBinding
 * constructor and applies one fixed view state to its own root layout. The views come from the
 * Object[] that p returns for the root and sViewIds, indexed by the slot numbers stored in that
 * table. Pending work is tracked in mDirtyFlags: n sets bit 1 and calls s, f takes the bits and
 * acts on bit 1, and l reports whether anything is still pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.game.matching.GameMatchPlayerView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.progress.GradientCountdownTimerView;

import app.ui.support2.UiHelpers;

public final class GameMatchBinding2 extends MatchmakingBinding {
   /**
    * Maps each view id to a slot in the bindings array; slots run from 1 to 22, and slot 0 is read
    * by the private constructor as the root ConstraintLayout.
    */
   public static final SparseIntArray sViewIds;
   /**
    * Bitmask of pending work; f acts only on bit 1, and f, l and n all read or write it while
    * holding this instance's lock.
    */
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      SparseIntArray _viewsWithIds = new SparseIntArray();
      sViewIds = _viewsWithIds;
      _viewsWithIds.put(2131365083, 1);
      sViewIds.put(2131365057, 2);
      sViewIds.put(2131363661, 3);
      sViewIds.put(2131363591, 4);
      sViewIds.put(2131365385, 5);
      sViewIds.put(2131364031, 6);
      sViewIds.put(2131364032, 7);
      sViewIds.put(2131362226, 8);
      sViewIds.put(2131362752, 9);
      sViewIds.put(2131362753, 10);
      sViewIds.put(2131364028, 11);
      sViewIds.put(2131364232, 12);
      sViewIds.put(2131363095, 13);
      sViewIds.put(2131364394, 14);
      sViewIds.put(2131361841, 15);
      sViewIds.put(2131361842, 16);
      sViewIds.put(2131362751, 17);
      sViewIds.put(2131361840, 18);
      sViewIds.put(2131364717, 19);
      sViewIds.put(2131365393, 20);
      sViewIds.put(2131361843, 21);
      sViewIds.put(2131362331, 22);
   }

   public GameMatchBinding2(View root) {
      // 23 covers slot 0 plus slots 1 through 22, the indices the private constructor reads.
      this(root, ViewDataBinding.p(root, 23, null, sViewIds));
   }

   private GameMatchBinding2(View root, Object[] bindings) {
      // The casts follow the parameter order of the MatchmakingBinding constructor, and each index
      // comes from sViewIds; passing a wrong index either throws ClassCastException or, when the
      // types match, wires the wrong view.
      super(null, root, (PrimaryGradientButton)bindings[18], (GradientCountdownTimerView)bindings[16], (GradientCountdownTimerView)bindings[21], (FrameLayout)bindings[8], (PrimaryGradientButton)bindings[22], (PrimaryGradientButton)bindings[17], (ConstraintLayout)bindings[9], (MaterialTextView)bindings[10], (MaterialTextView)bindings[13], (ConstraintLayout)bindings[4], (MaterialTextView)bindings[3], (PrimaryGradientButton)bindings[11], (GameMatchPlayerView)bindings[6], (GameMatchPlayerView)bindings[7], (ProgressBar)bindings[12], (ConstraintLayout)bindings[14], (ConstraintLayout)bindings[19], (MaterialTextView)bindings[2], (View)bindings[5]);
      // -1L sets every bit, and the n call at the end of this constructor then replaces it with
      // 1L.
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.v(root);
      // n runs last, after rootLayout is assigned, so the pending pass it marks can use the root.
      this.n();
   }

   @Override
   public final void f() {
      long dirtyFlags = 0L;
      // The snapshot and the reset share one lock, so a concurrent n either lands before the
      // snapshot and is handled in this pass or lands after the reset and is kept for the next
      // one.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Example: after n, dirtyFlags is 1, and 1 & 1 is nonzero, so the state is applied; a second
      // f without a new n sees 0 and does nothing.
      if ((dirtyFlags & 1L) != 0L) {
         UiHelpers.applyViewState(this.rootLayout, true, true, false);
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
