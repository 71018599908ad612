package tasks

import io.garbebex.valtara.ui.video.gift.GiftAnimationTask

/**
 * The step of a gift's count label: shows the next count, which posts the step after it until the
 * label reaches the total.
 */
class GiftHideTask(val task: GiftAnimationTask, val count: Int) : Runnable {
    override fun run() {
        task.showLabel(count + 1, 0L)
    }
}
