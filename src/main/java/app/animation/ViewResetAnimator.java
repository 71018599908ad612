/*
 * Listener for a move animation: on bind it zeroes each translation axis that moved, and at the
 * end it detaches itself, reports the holder finished and removes it from moveAnimations before
 * the host's completion check.
 */
package app.animation;

import anim.GameUiHelpers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import viewcompat.PropertyAnimator;

public final class ViewResetAnimator extends GameUiHelpers {
   public final TouchCallback host;
   public final ViewHolder item;
   public final int left;
   public final int top;
   public final PropertyAnimator target;

   public ViewResetAnimator(TouchCallback host, ViewHolder item, int left, int top, PropertyAnimator target) {
      super(2);
      this.host = host;
      this.item = item;
      this.left = left;
      this.top = top;
      this.target = target;
   }

   @Override
   public void onBind(View view) {
      // Only an axis with a nonzero offset is reset; with left 0 and top 12, only translationY is
      // set to 0.
      if (this.left != 0) {
         view.setTranslationX(0.0F);
      }

      if (this.top != 0) {
         view.setTranslationY(0.0F);
      }

   }

   @Override
   public void onAnimationEnd(View view) {
      this.target.setListener(null);
      this.host.dispatchFinished(this.item);
      this.host.moveAnimations.remove(this.item);
      this.host.dispatchFinishedWhenDone();
   }

   @Override
   public void onAnimationStart() {
      // Nothing to do when the animation starts.
   }
}
