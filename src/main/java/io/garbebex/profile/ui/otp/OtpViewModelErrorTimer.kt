/*
 * Cancels the job held in resendState and starts a 3-second countdown in its place. When it ends,
 * it resets the error and timer styling and the timer text. It clears the error text and allows a
 * new OTP request only if neither verifyState nor resendState is active.
 */
package io.garbebex.profile.ui.otp

import io.garbebex.profile.R
import io.garbebex.auth.ext.countDownTimerAsync
import io.common.resources.toText
import kotlinx.coroutines.CoroutineScope

internal fun OtpViewModel.startErrorTimer(scope: CoroutineScope) {
    // Keeps a single job in resendState, so a new error restarts the 3 seconds instead of stacking
    // timers.
    resendState?.cancel()
    scope.countDownTimerAsync(
        durationMillis = 3000L,
        onTick = null,
        onFinish = {
            textState.errorColor.set(io.common.resources.TextProvider.Text())
            textState.timerColor.set(R.color.black)
            textState.timerText.set(2131099988)
            val verifyActive = verifyState?.isActive == true
            val resendActive = resendState?.isActive == true
            if (!verifyActive && !resendActive) {
                textState.errorText.set("".toText())
                canRequestOtp = true
            }
        }
    ).also { resendState = it }.start()
}
