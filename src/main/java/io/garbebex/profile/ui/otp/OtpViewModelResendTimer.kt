/*
 * Cancels the job in verifyState and starts a 60-second countdown stored there. While resendState
 * is not active, each tick shows a "verify in N" message. At the end it clears the message and
 * allows a new OTP request.
 */
package io.garbebex.profile.ui.otp

import io.garbebex.profile.R
import io.garbebex.auth.ext.countDownTimerAsync
import io.common.resources.toText
import kotlinx.coroutines.CoroutineScope

internal fun OtpViewModel.startResendTimer(scope: CoroutineScope) {
    verifyState?.cancel()
    scope.countDownTimerAsync(
        durationMillis = 60000L,
        onTick = { millis ->
            val resendActive = resendState?.isActive == true
            if (!resendActive) {
                // Integer division drops the remainder, so 59,999 ms left shows "59" and the last
                // second shows "0".
                val verifyText = (millis / 1000L).toString()
                val verifyMessage = verifyText.toText()
                textState.error.set(
                    io.common.resources.TextProvider.FormatResText(
                        R.string.common_verify_in, verifyMessage
                    )
                )
            }
        },
        onFinish = {
            val resendActive = resendState?.isActive == true
            if (!resendActive) {
                textState.error.set("".toText())
                canRequestOtp = true
            }
        }
    ).also { verifyState = it }.start()
}
