/*
 * Finishes the outgoing half of a change pair. On end it detaches itself, puts the faded view back
 * to full alpha and zero translation, and reports the old holder as finished. It then drops that
 * holder from the owner's running changes and lets the owner check whether all animations are
 * done. Cancel resets nothing.
 */
package app.animation2;

import views.PropertyAnimator;

import android.view.View;

import app.notify.NotificationHelper;

import recycler.RecyclerItemHolder;

public final class FadeListener extends NotificationHelper {
    public final ItemChangeAnimator owner;
    public final ChangePair pair;
    public final PropertyAnimator animator;

    public FadeListener(ItemChangeAnimator owner, ChangePair pair, PropertyAnimator animator) {
        this.owner = owner;
        this.pair = pair;
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(View view) {
        // Detaching first keeps this listener from firing again if the animator is reused for the
        // same view.
        animator.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        ChangePair pair = this.pair;
        RecyclerItemHolder konst = pair.oldHolder;
        ItemChangeAnimator owner = this.owner;
        // Reporting comes before removal from changeAnimations, so the holder still counts as
        // running while it is reported.
        owner.dispatchFinished(konst);
        owner.changeAnimations.remove(this.pair.oldHolder);
        owner.dispatchFinishedWhenDone();
    }

    @Override
    public final void onAnimationCancel() {
        this.owner.getClass();
    }
}
