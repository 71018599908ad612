package io.garbebex.valtara.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timer.AudioRecordingControllerCallback
import timer.MixingControllerWrapper

/**
 * The quiz countdown: a ring of the share of time left with the seconds left in its middle. The
 * start and question timers tick once a second and tell their listener when time is up; a timer
 * still running when the view is detached is stopped without telling it.
 */
class QuizCircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    enum class QuizTimerStyle(val textSizeSp: Float) {
        SMALL(14f),
    }

    private val ring = CircularProgressBar(context).apply {
        max = 1f
        progress = 1f
    }
    private val valueText = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
    }
    private val scope = CoroutineScope(Dispatchers.Main)
    private var countdown: Job? = null

    init {
        addView(ring, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(valueText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The share of the ring that is full, 0 to 1. */
    var progress: Float
        get() = ring.progress
        set(value) {
            ring.progress = value
        }

    fun setStyle(style: QuizTimerStyle) {
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSizeSp)
    }

    /** Shows that value of max seconds have passed: for example 4 of 10 leaves 6 and a 60 % ring. */
    fun setProgress(max: Int, value: Int) {
        val left = (max - value).coerceAtLeast(0)
        progress = if (max > 0) left.toFloat() / max else 0f
        valueText.text = left.toString()
    }

    /** Shows a question timer of timer seconds with duration of them left, without running it. */
    fun setTimer(timer: Int, duration: Int) {
        setProgress(timer, timer - duration)
    }

    fun startTimer(timer: Int, duration: Int, listener: MixingControllerWrapper) {
        countDown(timer, duration) { listener.onTimerStop() }
    }

    fun start(timer: Int, startValue: Int, owner: MixingControllerWrapper) {
        countDown(timer, startValue) { owner.onTimerStop() }
    }

    /** The wait before a quiz starts, the same for every role. */
    fun startCountDownTimer(role: QuizParticipantRole, timeLeft: Int, callback: AudioRecordingControllerCallback) {
        countDown(timeLeft, timeLeft) { callback.onTimerStop() }
    }

    /** Restarts the countdown from secondsLeft of total; with none left onEnd runs at once. */
    private fun countDown(total: Int, secondsLeft: Int, onEnd: () -> Unit) {
        countdown?.cancel()
        countdown = scope.launch {
            var left = secondsLeft
            while (left > 0) {
                setProgress(total, total - left)
                delay(1000)
                left--
            }
            setProgress(total, total)
            onEnd()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countdown?.cancel()
        countdown = null
    }
}
