/*
 * Listener for the end of a change animation on the old holder's view: it detaches itself, puts
 * the view back at full opacity and zero translation, then tells the TouchCallback the old holder
 * is finished.
 */
package app.animation;

import anim.GameUiHelpers;

import android.view.View;

import viewcompat.PropertyAnimator;

public final class AlphaResetAnimator extends GameUiHelpers {
   public final TouchCallback host;
   public final Companion holder;
   public final PropertyAnimator target;

   public AlphaResetAnimator(TouchCallback host, Companion holder, PropertyAnimator target) {
      super(2);
      this.host = host;
      this.holder = holder;
      this.target = target;
   }

   @Override
   public void onAnimationEnd(View view) {
      this.target.setListener(null);
      view.setAlpha(1.0F);
      view.setTranslationX(0.0F);
      view.setTranslationY(0.0F);
      this.host.dispatchFinished(this.holder.oldHolder);
      // Removed before dispatchFinishedWhenDone so that call no longer counts this holder as
      // running.
      this.host.changeAnimations.remove(this.holder.oldHolder);
      this.host.dispatchFinishedWhenDone();
   }

   @Override
   public void onAnimationStart() {
      // Nothing to do when the animation starts.
   }
}
