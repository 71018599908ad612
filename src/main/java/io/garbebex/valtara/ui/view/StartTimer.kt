/*
 * Steps progressBar once per second for totalTime seconds, then sets the final progress and
 * notifies listener.
 */
package io.garbebex.valtara.ui.view

import callback.QuizTimerListener
import kotlinx.coroutines.delay

class StartTimer {

    suspend fun runStartTimer(totalTime: Int, progressBar: QuizCircularProgressBar, progress: Int, listener: QuizTimerListener) {
        // A totalTime of zero or less finishes at once.
        for (i in 0 until totalTime) {
            progressBar.setProgress(totalTime, i)
            delay(1000) // 1 second
        }
        progressBar.setProgress(progress, progress)
        listener.onTimerFinished()
    }
}
