package uistate

import androidx.databinding.ObservableField
import io.common.resources.TextProvider

/**
 * The sign-in OTP screen's observable state (BaseOtpViewModel.uiState): the header message with the
 * number the code went to, the typed code, the error text and its colours, and the resend row (its
 * texts, icons and whether it can be tapped).
 */
class OtpUiState(
    val message: ObservableField<TextProvider>,
) {
    val otp = ObservableField<String>()
    val errorText = ObservableField<TextProvider?>()
    val errorTint = ObservableField<Int>()
    val errorColor = ObservableField<Int>()
    val resendEnabled = ObservableField<Boolean>()
    val resendText = ObservableField<TextProvider>()
    val timerIcon = ObservableField<Int?>()
    val whatsAppText = ObservableField<TextProvider>()
    val resendIcon = ObservableField<Int?>()
}
