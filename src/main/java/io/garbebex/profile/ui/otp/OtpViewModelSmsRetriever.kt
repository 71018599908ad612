package io.garbebex.profile.ui.otp

internal suspend fun OtpViewModel.startSmsRetriever() {
    // Assigned before retrieval starts so any retrieved code is routed to setOtp.
    otpManager.listener = { otpText ->
        setOtp(otpText)
    }
    otpManager.onStartSmsRetriever()
}
