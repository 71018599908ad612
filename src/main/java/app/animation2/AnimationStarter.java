/*
 * Runs one queued batch of list-item animations when posted, picking the kind by type: 0 starts
 * moves, 1 starts cross-fades between old and new holders, and any other value starts additions.
 * Each branch first takes its batch out of the matching pending list on the owning
 * ItemChangeAnimator. Each holder it animates goes into that owner's running list (moveAnimations,
 * changeAnimations or addAnimations). The listener attached to each animation removes it again
 * when it ends.
 */
package app.animation2;

import views.PropertyAnimator;
import views.ViewKeyStore;

import android.view.View;

import recycler.RecyclerItemHolder;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationStarter implements Runnable {
    public final int type;
    public final ItemChangeAnimator owner;
    public final ArrayList items;

    public AnimationStarter(ItemChangeAnimator owner, ArrayList items, int type) {
        this.type = type;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        // The type is fixed at construction, so one starter always runs the same branch.
        switch (type) {
            case 0: {
                ItemChangeAnimator owner = this.owner;
                // The batch is animated only if it was still pending. Because remove drops it from
                // the pending list, a second run of this starter finds nothing and does nothing.
                if (owner.pendingMoves.remove(items)) {
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        ChangeInfo description = (ChangeInfo) it.next();
                        RecyclerItemHolder holder = description.holder;
                        View view = holder.itemView;
                        // Offsets come from the stored coordinates: left 100 and right 40 give dx
                        // = -60, and the view's X translation is animated back to 0.
                        int dx = description.right - description.left;
                        int dy = description.bottom - description.top;
                        // An axis is animated only when its offset is non-zero, so an item that
                        // moved only vertically gets no X animation.
                        if (dx != 0) {
                            ViewKeyStore.animate(view).translationX(0.0f);
                        }
                        if (dy != 0) {
                            ViewKeyStore.animate(view).translationY(0.0f);
                        }
                        // The holder is recorded as running before its animation starts;
                        // MoveListener removes it again on end.
                        owner.moveAnimations.add(holder);
                        PropertyAnimator animation = ViewKeyStore.animate(view);
                        animation.setDuration(owner.moveDuration);
                        // The offsets are handed to the listener so a cancel can reset only the
                        // axes that were animated.
                        animation.setListener(new MoveListener(owner, holder, dx, dy, animation));
                        animation.start();
                    }
                    // The batch list is emptied once every item has been started, so its entries
                    // are not reused.
                    items.clear();
                }
                return;
            }
            case 1: {
                ItemChangeAnimator owner = this.owner;
                if (owner.pendingChanges.remove(items)) {
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        ChangePair description = (ChangePair) it.next();
                        RecyclerItemHolder oldHolder = description.oldHolder;
                        // Either holder may be null, so the old or new half of the pair is skipped
                        // on its own.
                        View view1 = oldHolder == null ? null : oldHolder.itemView;
                        RecyclerItemHolder newHolder = description.newHolder;
                        View view2 = newHolder != null ? newHolder.itemView : null;
                        ArrayList animations = owner.changeAnimations;
                        long duration = owner.changeDuration;
                        if (view1 != null) {
                            animations.add(description.oldHolder);
                            PropertyAnimator animation = ViewKeyStore.animate(view1);
                            animation.setDuration(duration);
                            // The old view slides by the gap between new and old positions while
                            // fading to 0. For example, oldLeft 10 and newLeft 50 give a
                            // translationX of 40.
                            animation.translationX(description.newLeft - description.oldLeft);
                            animation.translationY(description.newTop - description.oldTop);
                            animation.alpha(0.0f);
                            animation.setListener(new FadeListener(owner, description, animation));
                            animation.start();
                        }
                        if (view2 != null) {
                            // The new view slides from wherever it was placed back to zero offset
                            // and fades in to alpha 1, over the same duration as the old view.
                            animations.add(description.newHolder);
                            PropertyAnimator animation = ViewKeyStore.animate(view2);
                            animation.translationX(0.0f);
                            animation.translationY(0.0f);
                            animation.setDuration(duration);
                            animation.alpha(1.0f);
                            animation.setListener(new FadeRemoveListener(owner, description, animation, view2));
                            animation.start();
                        }
                    }
                    items.clear();
                }
                return;
            }
            default: {
                ItemChangeAnimator owner = this.owner;
                // Additions are plain holders rather than descriptor objects, and they use
                // addDuration and the owner's interpolator.
                if (owner.pendingAdditions.remove(items)) {
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        RecyclerItemHolder holder = (RecyclerItemHolder) it.next();
                        View view = holder.itemView;
                        PropertyAnimator animation = ViewKeyStore.animate(view);
                        animation.translationY(0.0f);
                        animation.alpha(1.0f);
                        long duration = owner.addDuration;
                        animation.setDuration(duration);
                        animation.setInterpolator(owner.interpolator);
                        // Type 0 makes RemoveListener take its addition path, which removes the
                        // holder from addAnimations on end.
                        animation.setListener(new RemoveListener(owner, holder, 0));
                        // Items are staggered by position. With addDuration 120, position 3 gives
                        // a start delay of 3*120/4 = 90. The product is a long, and abs keeps the
                        // delay non-negative if it comes out negative.
                        animation.setStartDelay(Math.abs((holder.getPosition() * duration) / 4));
                        animation.start();
                        // Unlike moves and changes, the holder is recorded only after its
                        // animation has been started.
                        owner.addAnimations.add(holder);
                    }
                    items.clear();
                }
                return;
            }
        }
    }
}
