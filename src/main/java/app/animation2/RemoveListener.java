/*
 * Ends either an addition (type 0) or a removal (any other type). Both kinds clear the view's
 * transient state at start and again at end. On end each reports the holder as finished, takes it
 * out of the matching running list on the owner (addAnimations or removeAnimations), and asks the
 * owner to check completion.
 */
package app.animation2;

import android.view.View;

import app.notify.NotificationHelper;

import binding3.BindingAdapters;

import recycler.RecyclerItemHolder;

public final class RemoveListener extends NotificationHelper {
    public final int type;
    public final RecyclerItemHolder holder;
    public final ItemChangeAnimator owner;

    /**
     * The type decides which running list is updated on end; AnimationStarter passes 0 for
     * additions.
     */
    public RemoveListener(ItemChangeAnimator owner, RecyclerItemHolder holder, int type) {
        this.type = type;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onAnimationStart(View view) {
        // Both branches do the same thing, so the start behaviour does not depend on type.
        switch (type) {
            case 0:
                BindingAdapters.clearTransientState(view);
                return;
            default:
                BindingAdapters.clearTransientState(view);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(View view) {
        switch (this.type) {
            case 0: {
                RecyclerItemHolder konst = this.holder;
                ItemChangeAnimator owner = this.owner;
                BindingAdapters.clearTransientState(view);
                // Any Exception thrown while reporting an addition is caught and dropped, so the
                // holder is still removed from addAnimations and completion is still checked.
                try {
                    owner.dispatchFinished(konst);
                } catch (Exception e) {
                }
                owner.addAnimations.remove(konst);
                owner.dispatchFinishedWhenDone();
                return;
            }
            // On the removal path an exception from dispatchFinished propagates, and the holder
            // then stays in removeAnimations.
            default: {
                BindingAdapters.clearTransientState(view);
                ItemChangeAnimator owner = this.owner;
                RecyclerItemHolder konst = this.holder;
                owner.dispatchFinished(konst);
                owner.removeAnimations.remove(konst);
                owner.dispatchFinishedWhenDone();
                return;
            }
        }
    }

    @Override
    public final void onAnimationCancel() {
        // Cancel changes no view state and no list for either type.
        switch (type) {
            case 0:
                this.owner.getClass();
                return;
            default:
                this.owner.getClass();
                return;
        }
    }
}
