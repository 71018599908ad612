/*
 * A Runnable that starts one queued batch of RecyclerView item animations for a ViewResetAnimator.
 * kind 0 runs moves, kind 1 runs changes, and any other kind runs additions. Each branch first
 * removes its batch from the animator's matching list of batches and animates only if that removal
 * succeeds, so a batch that was already taken is skipped. Every animated holder is recorded in the
 * animator's running list for its kind, and listeners such as AnimatorCallbackMoved and
 * AddAnimationListener handle each finished animation.
 */
package app.animation

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

/**
 * The element type of pendingItems must match kind: ItemBounds for 0, ChangeInfo for 1, and
 * ViewHolder otherwise. The unchecked cast fails only when an element is read.
 */
class PendingAnimationTask(val itemAnimator: ViewResetAnimator, val pendingItems: ArrayList<*>, val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val moves = pendingItems as ArrayList<ItemBounds>
                // remove takes the whole batch list as one element of movesList. A false result
                // means the batch is no longer queued, so nothing is animated twice.
                if (itemAnimator.movesList.remove(moves)) {
                    for (vc in moves) {
                        val holder = vc.item
                        // The deltas come from the bounds' edges. For example, left 40 and right
                        // 100 give deltaX 60, so translationX is animated to 0. Equal edges give
                        // 0, and that axis gets no translation target.
                        val deltaX = vc.right - vc.left
                        val deltaY = vc.bottom - vc.top
                        if (deltaX != 0) ViewCompat.animate(holder.itemView).translationX(0f)
                        if (deltaY != 0) ViewCompat.animate(holder.itemView).translationY(0f)
                        // The holder is registered as moving before its animation starts.
                        itemAnimator.moveAnimations.add(holder)
                        val animation = ViewCompat.animate(holder.itemView)

                        animation.setDuration(itemAnimator.moveDuration)
                        animation.setListener(AnimatorCallbackMoved(itemAnimator, holder, deltaX, deltaY, animation))
                        animation.start()
                    }
                    // The batch is emptied only after every holder in it has been started.
                    moves.clear()
                }
            }
            1 -> {
                val changes = pendingItems as ArrayList<ChangeInfo>
                if (itemAnimator.changesList.remove(changes)) {
                    for (change in changes) {
                        val oldHolder = change.oldHolder
                        val view = oldHolder?.itemView
                        val newView = change.newHolder?.itemView
                        val changeAnimations = itemAnimator.changeAnimations
                        val duration = itemAnimator.changeDuration
                        // Either holder may be null, and each side animates only when its view
                        // exists. A change that has only a new holder just fades in.
                        if (view != null) {
                            changeAnimations.add(oldHolder)
                            val oldViewAnim = ViewCompat.animate(view)
                            oldViewAnim.setDuration(duration)
                            // The old view slides by the offset between the two positions while it
                            // fades out. For example, fromX 0 and toX 120 move it 120 px to the
                            // right.
                            oldViewAnim.translationX((change.toX - change.fromX).toFloat())
                            oldViewAnim.translationY((change.toY - change.fromY).toFloat())
                            oldViewAnim.alpha(0f)
                            oldViewAnim.setListener(ChangeOldAnimationListener(itemAnimator, change, oldViewAnim))
                            oldViewAnim.start()
                        }
                        if (newView != null) {
                            changeAnimations.add(change.newHolder)
                            val newViewAnim = ViewCompat.animate(newView)
                            // The new view animates from its current offset back to its resting
                            // position at full opacity, over the same duration as the old view.
                            newViewAnim.translationX(0f)
                            newViewAnim.translationY(0f)
                            newViewAnim.setDuration(duration)
                            newViewAnim.alpha(1f)
                            newViewAnim.setListener(ChangeNewAnimationListener(itemAnimator, change, newViewAnim, newView))
                            newViewAnim.start()
                        }
                    }
                    changes.clear()
                }
            }
            else -> {
                val additions = pendingItems as ArrayList<RecyclerView.ViewHolder>
                if (itemAnimator.additionsList.remove(additions)) {
                    for (holder in additions) {
                        when (itemAnimator.animationMode) {
                            0 -> {
                                val slide = ViewCompat.animate(holder.itemView)
                                slide.translationY(0f)
                                slide.alpha(1f)
                                val addDuration = itemAnimator.addDuration
                                // The delay is |c() × addDuration / 4|. With addDuration 300 and
                                // c() returning 2, the item starts after 150 ms. abs keeps a
                                // negative product from becoming a negative delay.
                                slide.setDuration(addDuration)
                                slide.setInterpolator(itemAnimator.interpolator)
                                slide.setListener(AddAnimationListener(itemAnimator, holder, 0))
                                // Staggers the start of each item by its position
                                slide.setStartDelay(Math.abs(holder.c() * addDuration / 4L))
                                slide.start()
                            }
                            else -> {
                                val slide = ViewCompat.animate(holder.itemView)
                                slide.translationY(0f)
                                slide.alpha(1f)
                                slide.setDuration(itemAnimator.addDuration)
                                slide.setInterpolator(itemAnimator.interpolator)
                                slide.setListener(AddAnimationListener(itemAnimator, holder, 0))
                                // In every mode other than 0, all items share a fixed 100 ms delay
                                // instead of being staggered.
                                slide.setStartDelay(100L)
                                slide.start()
                            }
                        }
                        // The holder is recorded after its animation has started, in both modes.
                        itemAnimator.addAnimations.add(holder)
                    }
                    additions.clear()
                }
            }
        }
    }

}
