package io.garbebex.valtara.ui.view.game

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.countdown.FinishCountdown
import app.databinding3.WidgetRowBinding
import app.timing.GameEnded

class CarRacingFinishView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    val binding = WidgetRowBinding.inflate(LayoutInflater.from(context), this, true)
    var countDownTimer: CountDownTimer? = null

    /**
     * Cancels any timer a caller assigned, so it cannot keep ticking after the view leaves the
     * window.
     */
    /**
     * Shows the race's end: starts the view's five-second finish countdown (FinishCountdown's kind for
     * this view), which clears the timer and calls [onLeave] when it runs out. A timer already running is
     * cancelled first. [GUESS: nothing says how the leaderboard is drawn; the event is not shown.]
     */
    fun show(event: GameEnded, onLeave: () -> Unit) {
        countDownTimer?.cancel()
        countDownTimer = FinishCountdown(this, onLeave).start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
    }
}
