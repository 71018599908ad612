package io.garbebex.valtara.ui.view.game

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding3.WidgetRowBinding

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
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
    }
}
