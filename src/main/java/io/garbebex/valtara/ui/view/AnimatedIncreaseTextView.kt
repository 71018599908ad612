package io.garbebex.valtara.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A simple textview that performs custom count animation. It conforms a simple {{setCount}} like
 * API to publish new number.
 *
 * All successive published values will be considered while text is animating. However, creation
 * of coroutine is guarded in a way that one and only one coroutine ever animating and publishing
 * values
 */
class AnimatedIncreaseTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {
    /**
     * Main dispatcher, so the text is set on the UI thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var job: Job? = null
    private var currentCount: Int = 0
    private var targetCount: Int = 0


    fun setCount(count: Int?) {
        val animTime = 3000L

        if (count == null) return
        targetCount = count

        // While animating, new values only move targetCount. The running loop jumps to the latest
        // value when it ends.
        if (job?.isActive == true) {
            return
        }

        val diff = count - currentCount

        // Also covers decreases. A rise of 10 to 12 is shown at once.
        if (diff < 5) {
            currentCount = count
            text = count.toString()
            return
        }

        job = scope.launch {
            // Counts up to the value captured at launch, not to targetCount.
            while (currentCount != count) {
                // Spreads the count over about 3000 ms. For 0 to 100, each step waits 30 ms.
                delay(animTime / diff)
                currentCount++
                text = currentCount.toString()
            }

            currentCount = targetCount
            text = currentCount.toString()
        }
    }
}
