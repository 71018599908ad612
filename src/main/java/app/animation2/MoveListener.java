/*
 * Tracks one move animation. It records the animated view when the animation starts, so that a
 * cancel can undo the translation on the axes that moved. On end it detaches itself, reports the
 * holder as finished, removes it from the owner's running moves and asks the owner to check
 * completion.
 */
package app.animation2;

import views.PropertyAnimator;

import android.view.View;

import app.notify.NotificationHelper;

import recycler.RecyclerItemHolder;

public final class MoveListener extends NotificationHelper {
    public final ItemChangeAnimator owner;
    public final RecyclerItemHolder holder;
    public final int deltaX;
    public final int deltaY;
    public final PropertyAnimator animator;
    /**
     * Stays null until onAnimationStart runs; cancel uses it as the view to reset.
     */
    private View startedView;

    public MoveListener(ItemChangeAnimator owner, RecyclerItemHolder holder, int deltaX, int deltaY, PropertyAnimator animator) {
        this.owner = owner;
        this.holder = holder;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.animator = animator;
    }

    @Override
    public final void onAnimationStart(View view) {
        this.startedView = view;
    }

    @Override
    public final void onAnimationCancel() {
        this.owner.getClass();
        View view = this.startedView;
        // A cancel that arrives before any start has no view to reset and returns early.
        if (view == null) {
            return;
        }
        // Only axes with a non-zero offset were animated, so only those are reset. A move with
        // deltaX 0 and deltaY 30 resets Y alone.
        if (deltaX != 0) {
            view.setTranslationX(0.0f);
        }
        if (deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(View view) {
        // End does not touch translation; the animation itself has already brought it to zero.
        animator.setListener(null);
        ItemChangeAnimator owner = this.owner;
        RecyclerItemHolder konst = this.holder;
        owner.dispatchFinished(konst);
        owner.moveAnimations.remove(konst);
        owner.dispatchFinishedWhenDone();
    }
}
