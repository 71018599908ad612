/*
 * Restarts the view model's 3-second error reset: any pending job is cancelled first, so only the
 * latest timer runs. When it finishes, the error text is emptied and its color reset.
 */
package io.garbebex.profile.ui.phone

import io.garbebex.profile.R
import io.garbebex.auth.ext.countDownTimerAsync
import io.common.resources.TextProvider
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.startErrorTimer(viewModel: PhoneViewModel) {
    viewModel.pendingJob?.cancel()
    viewModel.pendingJob = countDownTimerAsync(
        durationMillis = 3_000L,
        onTick = null,
        onFinish = {
            viewModel.singleLiveEvent.error.e(TextProvider.Text())
            viewModel.singleLiveEvent.textColor.e(R.color.string_color)
        }
    ).also { job -> job.start() }
}
