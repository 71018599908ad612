package io.garbebex.profile.ui.otp

/**
 * What the profile OTP sheet shows of a linking request (OtpViewModel.messageEvent): loading, linked, or failed
 * with the server's message (null: the sheet's generic text).
 */
sealed class OtpViewState {
    object Loading : OtpViewState()

    object Success : OtpViewState()

    class Error(val errorMessage: String?) : OtpViewState()
}
