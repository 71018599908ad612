package io.garbebex.profile.ui.otp

internal suspend fun OtpViewModel.startSmsRetriever() {
    // Assigned before retrieval starts so any retrieved code fills the typed code (textState.inputCode).
    otpManager.listener = { otpText ->
        textState.inputCode.set(otpText)
    }
    otpManager.onStartSmsRetriever()
}
