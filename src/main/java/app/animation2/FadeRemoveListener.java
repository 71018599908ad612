/*
 * Finishes the incoming half of a change pair. On end it detaches itself, restores the view
 * captured at construction to full alpha and zero offset, and reports the new holder as finished.
 * It then drops that holder from the owner's running changes and asks the owner to check whether
 * everything is done.
 */
package app.animation2;

import views.PropertyAnimator;

import android.view.View;

import app.notify.NotificationHelper;

import recycler.RecyclerItemHolder;

public final class FadeRemoveListener extends NotificationHelper {
    public final ItemChangeAnimator owner;
    public final ChangePair pair;
    public final PropertyAnimator animator;
    public final View view;

    public FadeRemoveListener(ItemChangeAnimator owner, ChangePair pair, PropertyAnimator animator, View view) {
        this.owner = owner;
        this.pair = pair;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(View view) {
        animator.setListener(null);
        // The reset applies to the stored new-holder view, not the view passed to this callback.
        this.view.setAlpha(1.0f);
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
        ChangePair pair = this.pair;
        RecyclerItemHolder konst = pair.newHolder;
        ItemChangeAnimator owner = this.owner;
        owner.dispatchFinished(konst);
        // The holder is removed from changeAnimations only after dispatchFinished has returned.
        owner.changeAnimations.remove(this.pair.newHolder);
        owner.dispatchFinishedWhenDone();
    }

    /**
     * Cancel leaves the view's alpha and translation as they are.
     */
    @Override
    public final void onAnimationCancel() {
        this.owner.getClass();
    }
}
