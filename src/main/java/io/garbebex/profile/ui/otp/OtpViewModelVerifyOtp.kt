/*
 * Checks the typed code before linking. A blank code starts the error timer with the invalid-OTP
 * message and makes no call. Otherwise it emits Loading, calls linkPhoneNumber, and emits Success
 * or Error, which the OTP screen turns into a toast and fragment result.
 */
package io.garbebex.profile.ui.otp

import io.garbebex.profile.R
internal suspend fun OtpViewModel.verifyOtp() {
    val errorMessage = textState.inputCode.get()
    // Null, empty or whitespace-only input such as "   " counts as blank.
    if (errorMessage.isNullOrBlank()) {
        val message = io.common.resources.TextProvider.ResText(R.string.common_invalid_otp)
        startErrorTimer(message)
    } else {
        messageEvent.i(OtpViewState.Loading)
        val mobileNumber = argument.phone
        val countryCode = argument.countryCode.dialCode
        resourceProvider.linkPhoneNumber(
            mobileNumber = mobileNumber, countryCode = countryCode, otp = errorMessage
        )
            .onSuccess {
                messageEvent.i(OtpViewState.Success)
            }
            .onFailure {
                val errorMessage = it.message
                // The message may be null, and the screen then shows its generic error text.
                messageEvent.i(OtpViewState.Error(errorMessage))
            }
    }
}
