/*
 * Asks otpRepository for an OTP for the argument's dial code and phone. A successful payload
 * starts the 60-second resend timer, and an unsuccessful one puts payload.message into errorText.
 * A failure shows its message, and a failure with a null message shows nothing.
 */
package io.garbebex.profile.ui.otp

import androidx.lifecycle.viewModelScope
import io.auth.domain.LoginByPhoneType
import io.common.resources.toText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun OtpViewModel.requestOtp() = otpRepository.requestOTP(
    countryDial = argument.countryCode.dialCode,
    phoneNumber = argument.phone,
    loginMode = LoginByPhoneType.ViaNumber
).onSuccess { payload ->
    if (payload.isSuccess) {
        // Runs in a child of viewModelScope, so the timer is cancelled when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            startResendTimer(scope = this)
        }
    } else {
        val errorMessage = payload.message
        textState.errorText.set(io.common.resources.TextProvider.Text(errorMessage))
    }
}.onFailure {
    val errorMessage = it.message
    if (errorMessage != null) {
        showError(message = errorMessage.toText())
    }
}
