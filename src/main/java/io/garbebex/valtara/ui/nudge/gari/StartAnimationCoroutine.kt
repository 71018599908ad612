/*
 * Starts the gift animation on the container every 6 seconds without end. The loop stops only when
 * its coroutine is cancelled, which the view does on detach.
 */
package io.garbebex.valtara.ui.nudge.gari

import android.view.animation.AnimationUtils
import io.garbebex.valtara.R
import kotlinx.coroutines.delay

class StartAnimationCoroutine(
    private val view: NudgeRewardGariView
) {

    suspend fun run() {
        while (true) {
            view.binding.container.startAnimation(
                AnimationUtils.loadAnimation(
                    view.context,
                    R.anim.gift_gari_animation
                )
            )
            delay(6000)
        }
    }

}
