/*
 * Same end-of-animation reset as for the old holder, but for the new holder of a change: the view
 * given at construction, not the one passed to onAnimationEnd, goes back to full opacity and zero
 * translation before the new holder is reported finished.
 */
package app.animation;

import anim.GameUiHelpers;

import android.view.View;

import viewcompat.PropertyAnimator;

public final class FullResetAnimator extends GameUiHelpers {
   public final TouchCallback host;
   public final Companion holder;
   public final PropertyAnimator target;
   public final View view;

   public FullResetAnimator(TouchCallback host, Companion holder, PropertyAnimator target, View view) {
      super(2);
      this.host = host;
      this.holder = holder;
      this.target = target;
      this.view = view;
   }

   @Override
   public void onAnimationEnd(View animatedView) {
      this.target.setListener(null);
      this.view.setAlpha(1.0F);
      this.view.setTranslationX(0.0F);
      this.view.setTranslationY(0.0F);
      this.host.dispatchFinished(this.holder.newHolder);
      // Dropped from changeAnimations before the completion check runs.
      this.host.changeAnimations.remove(this.holder.newHolder);
      this.host.dispatchFinishedWhenDone();
   }

   @Override
   public void onAnimationStart() {
      // Nothing to do when the animation starts.
   }
}
