/*
 * Concrete binding for a public game lobby card with four player views, counts, a prize text and a
 * starting-game progress area, all passed through to PublicGameBinding. Its only work happens in
 * f: once n has set bit 1 of mDirtyFlags and called s, the next f clears the mask and sets the two
 * button states. l reports whether a pass is pending, and q returns false for every change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.game.join.publicjoin.PublicGamePlayerView;
import io.garbebex.valtara.ui.view.RoundedFrameLayout;

import app.belmenex.AndroidUtils;

/**
 * Concrete binding whose only bound behavior is fixed enabled flags on leftButton and rightButton.
 */
public final class PublicGameJoinBinding extends PublicGameBinding {
   public static final SparseIntArray sViewIds;
   /**
    * Starts at 0, so nothing is applied until n has run at least once.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray _viewsWithIds = new SparseIntArray();
      sViewIds = _viewsWithIds;
      _viewsWithIds.put(2131362610, 3);
      sViewIds.put(2131365057, 4);
      sViewIds.put(2131362168, 5);
      sViewIds.put(2131363681, 6);
      sViewIds.put(2131364923, 7);
      sViewIds.put(2131362170, 8);
      sViewIds.put(2131365044, 9);
      sViewIds.put(2131364136, 10);
      sViewIds.put(2131364141, 11);
      sViewIds.put(2131364142, 12);
      sViewIds.put(2131364139, 13);
      sViewIds.put(2131364040, 14);
      sViewIds.put(2131364031, 15);
      sViewIds.put(2131364032, 16);
      sViewIds.put(2131364033, 17);
      sViewIds.put(2131364034, 18);
      sViewIds.put(2131364936, 19);
      sViewIds.put(2131364229, 20);
      sViewIds.put(2131364235, 21);
      sViewIds.put(2131364929, 22);
      sViewIds.put(2131364237, 23);
      sViewIds.put(2131364236, 24);
      sViewIds.put(2131362227, 25);
   }

   /**
    * The nineteen views are passed through unchanged; f later hands leftButton and rightButton to
    * AndroidUtils.setViewEnabled, so those two are the ones this class uses directly.
    */
   public PublicGameJoinBinding(DataBindingComponent bindingComponent, View root, MaterialTextView footerThree, View hostName, View statusText, MaterialTextView leftButton, MaterialTextView label, PublicGamePlayerView player1, PublicGamePlayerView player2, PublicGamePlayerView player3, PublicGamePlayerView player4, MaterialTextView playerCount, MaterialTextView prizeValueGari, ProgressBar progressLeft, ProgressBar progressRight, RoundedFrameLayout progressStartingContainer, MaterialTextView rightButton, ConstraintLayout rootContainer, MaterialTextView roomTitle, MaterialTextView startingGame, MaterialTextView footerTwo) {
      super(bindingComponent, root, footerThree, hostName, statusText, leftButton, label, player1, player2, player3, player4, playerCount, prizeValueGari, progressLeft, progressRight, progressStartingContainer, rightButton, rootContainer, roomTitle, startingGame, footerTwo);
   }

   @Override
   public final void f() {
      long dirtyFlags = 0L;
      // The value is read and reset inside one lock, so an n that runs concurrently is never lost:
      // it is either seen by this pass or kept for the next one.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Example: n leaves the mask at 1, so 1 & 1 is nonzero and both buttons are set; calling f
      // again without n reads 0 and changes nothing.
      if ((dirtyFlags & 1L) != 0L) {
         // The flags are constants, not read from any model, so every pass leaves leftButton
         // disabled and rightButton enabled.
         AndroidUtils.setViewEnabled(this.leftButton, false);
         AndroidUtils.setViewEnabled(this.rightButton, true);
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

      // The flag is set before s is called, so any f that s leads to sees bit 1 as pending.
      this.s();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
