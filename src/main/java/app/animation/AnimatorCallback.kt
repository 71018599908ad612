/*
 * One listener class serves many animations: the integer kind picks what to do, and the untyped
 * target is cast to the type that kind expects. Start callbacks lock UIs, show views or begin a
 * pager fake drag. End callbacks undo them, hide views or restart a looping set. Cancel only
 * clears the locks. Android delivers onAnimationCancel before onAnimationEnd when an Animator is
 * cancelled, so the end steps also run after a cancel.
 */
package app.animation

import android.animation.Animator
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import io.garbebex.valtara.core.animator.CycledAnimatorSet
import io.garbebex.valtara.ui.battle.widget.BattleErrorView
import io.garbebex.valtara.ui.game.join.publicjoin.PublicGamePlayerView
import io.garbebex.valtara.ui.game.matching.GameMatchPlayerView
import io.garbebex.valtara.ui.game.room.message.GameLastMessageView
import io.garbebex.valtara.ui.home.community.HomeAudioFragment
import io.garbebex.valtara.ui.home.oto.HomeSelveRenFragment
import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.garbebex.valtara.ui.view.LikeLottieView
import java.lang.ref.WeakReference

/**
 * target must be an instance of the type its kind casts to. The cast happens only inside the
 * callback that uses it, so a wrong pairing throws ClassCastException when that callback fires,
 * not when the listener is built.
 */
class AnimatorCallback(val target: Any, val kind: Int) : Animator.AnimatorListener {

    // Kind 4 (a weakly held RatRender whose host is a RendererHost; both types stand nowhere in the project, and nothing
    // builds it) and kind 9 (the video room's overlay, which nothing builds) were removed; they do nothing.

    override fun onAnimationStart(animation: Animator) {
        // Kinds 0 to 9 are matched explicitly. Every other value, including negative ones, falls
        // to the else branch and is treated as a HomeSelveRenFragment.
        when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> {
                target as HomeAudioFragment
                // The audio screen stays locked while the animation runs. Both end and cancel
                // unlock it.
                target.isUiLocked = true
            }
            4 -> Unit
            5 -> {
                target as PublicGamePlayerView
                target.binding.profileStub.visibility = View.VISIBLE
            }
            // The pager stays in fake-drag mode until kind 6's onAnimationEnd calls endFakeDrag,
            // so the two calls always come as a pair.
            6 -> (target as ViewPager2).beginFakeDrag()
            7 -> {
                target as GameMatchPlayerView
                target.binding.iconView.visibility =
                    View.VISIBLE
            }
            8 -> Unit
            9 -> Unit
            else -> {
                target as HomeSelveRenFragment
                target.busy = true
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                target as CycledAnimatorSet
                // The enum constant is compared by identity. For INFINITE the set is started again
                // each time it ends, which is how it loops; any other repeat type stops after one
                // pass.
                if (target.getType() === CycledAnimatorSet.RepeatType.INFINITE) {
                    target.getAnimatorSet().start()
                }
            }
            1 -> {
                target as GameLastMessageView
                target.visibility = View.GONE
            }
            2 -> {
                target as LikeLottieView
                // Lottie's cancelAnimation both stops the animation and clears its playing state.
                target.cancelAnimation()
                target.visibility = View.GONE
            }
            3 -> {
                target as HomeAudioFragment
                target.isUiLocked = false
                // setActive(false) runs only here. A cancelled animation still reaches it, because
                // the end callback follows the cancel callback.
                target.setActive(false)
            }
            4 -> Unit
            5 -> Unit
            6 -> (target as ViewPager2).endFakeDrag()
            7 -> Unit
            8 -> {
                target as BattleErrorView
                target.visibility = View.GONE
            }
            9 -> Unit
            else -> {
                target as HomeSelveRenFragment
                target.busy = false
                target.setBusy(false)
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            0 -> Unit
            1 -> return
            2 -> Unit
            3 -> {
                target as HomeAudioFragment
                target.isUiLocked = false
            }
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            else -> {
                target as HomeSelveRenFragment
                // Cancel clears only the field. The setBusy(false) call comes from onAnimationEnd,
                // which follows the cancel.
                target.busy = false
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        // No kind reacts to repeats. There is also no else branch, so kinds outside 0 to 9 reach
        // no branch here, unlike in the other callbacks.
        when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
        }
    }
}
