/*
 * One listener class serving two item animations, picked by variant. Variant 0 ends a remove
 * animation and clears the holder from removeAnimations; any other value ends an add animation and
 * clears it from addAnimations. Both paths call b.x on the view when bound and again at the end,
 * report the holder finished, then ask the host whether all animations are done.
 */
package app.animation;

import anim.GameUiHelpers;

import android.support.v4.media.session.b;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class RemoveAnimator extends GameUiHelpers {
   // Selects which of the merged listener bodies runs.
   public final int variant;
   public final TouchCallback host;
   public final ViewHolder item;

   public RemoveAnimator(TouchCallback host, ViewHolder item, int variant) {
      super(2);
      this.variant = variant;
      this.host = host;
      this.item = item;
   }

   private final void clearState() {
   }

   private final void resetState() {
   }

   @Override
   public void onBind(View view) {
      switch(variant) {
      case 0:
         b.x(view);
         break;
      default:
         b.x(view);
      }

   }

   @Override
   public void onAnimationEnd(View view) {
      switch(variant) {
      case 0: {
         ViewHolder holder = this.item;
         TouchCallback callback = this.host;
         b.x(view);

         try {
            // An exception thrown while reporting the finish is dropped, so the holder still
            // leaves removeAnimations and the completion check still runs.
            callback.dispatchFinished(holder);
         } catch (Exception ignored) {
         }

         callback.removeAnimations.remove(holder);
         callback.dispatchFinishedWhenDone();
         break;
      }
      default: {
         b.x(view);
         TouchCallback callback = this.host;
         ViewHolder holder = this.item;
         callback.dispatchFinished(holder);
         callback.addAnimations.remove(holder);
         callback.dispatchFinishedWhenDone();
      }
      }

   }

   @Override
   public void onAnimationStart() {
      // Nothing to do when the animation starts.
   }
}
