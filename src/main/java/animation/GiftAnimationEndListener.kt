package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import io.garbebex.valtara.ui.video.gift.GiftAnimationTask

/**
 * The ends of a gift row's animations, by kind: 0 reports the row finished, 1 hides the preview
 * once the row has faded out, 2 shows the count label as its pop-in starts.
 */
class GiftAnimationEndListener(val task: GiftAnimationTask, val kind: Int) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        if (kind == 2) task.binding.titleView.alpha = 1f
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> task.onFinished.invoke()
            1 -> {
                task.binding.previewLayout.visibility = View.INVISIBLE
                task.binding.dividerView.visibility = View.INVISIBLE
            }
        }
    }
}
