/*
 * Drives the phone code sheet: creating it sends a code at once, then a 30-second timer re-arms
 * canRequestOtp, which the resend button checks. Verification runs as one background job at a time
 * and passes OtpViewState.Success or Error to messageEvent. Both paths check the network first
 * and, when offline, show the message through startErrorTimer instead of calling out.
 * startErrorTimer marks the input red for three seconds.
 */
package io.garbebex.profile.ui.otp

import io.garbebex.profile.R
import kotlinx.coroutines.Job
import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.K_2
import androidx.lifecycle.viewModelScope
import data.OnItemClickListener
import io.garbebex.auth.domain.manager.otp.OtpManager
import io.garbebex.auth.presentation.ui.otp.model.OtpArgumentModel
import io.common.resources.TextProvider
import io.common.resources.toText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util2.PhoneNumberParser
import account.AccountRepository
import resources.ResourceProvider
import state.OtpUiState
import app.common.viewmodel.AppViewModel

class OtpViewModel(
    otpModel: OtpArgumentModel,
    val otpRepository: OnItemClickListener,
    internal val otpManager: OtpManager,
    internal val resourceProvider: ResourceProvider,
    private val networkChecker: AccountRepository,
    phoneNumberParser: PhoneNumberParser,
    application: Application
) : AppViewModel(application) {

    val argument: OtpArgumentModel = otpModel

    internal var verifyState: Job? = null
    internal var resendState: Job? = null

    /**
     * The description is built once, from the phone and country code given at creation.
     */
    val textState = OtpUiState(
        // the description shows the formatted phone number
        description = ObservableField(
            TextProvider.FormatResText(
                R.string.please_enter_your_six_digit_code,
                PhoneNumberParser.formatPhoneNumber(
                    argument.phone,
                    argument.countryCode.code
                ).toText()
            )
        )
    )

    val messageEvent = K_2<OtpViewState>()

    var canRequestOtp = false

    /**
     * requestOtp runs during construction, so the first code is sent without any click.
     */
    init {
        requestOtp()
    }

    fun requestOtp() {
        if (!networkChecker.isConnected()) {
            val error = getString(R.string.you_are_not_connected_to_network)
            messageEvent.i(OtpViewState.Error(error))
            startErrorTimer(error.toText())
            // When offline, resend stays allowed right away, so the user can retry once connected
            // without waiting 30 seconds.
            canRequestOtp = true
            return
        }

        // Blocks resend until the delayed job below sets the flag again.
        canRequestOtp = false

        viewModelScope.launch(Dispatchers.IO) {
            otpRepository.requestOTP(argument.phone, argument.countryCode.code, argument.loginType)
        }
        // Runs apart from the send, so the 30 seconds count from launch, not from when requestOTP
        // finishes.
        viewModelScope.launch(Dispatchers.IO) {
            // another code may be requested once the resend delay has passed
            delay(30_000L)
            canRequestOtp = true
        }
    }

    fun onVerifyPressed() {

        if (!networkChecker.isConnected()) {
            val generalError = getString(R.string.you_are_not_connected_to_network)
            messageEvent.i(OtpViewState.Error(generalError))
            startErrorTimer(generalError.toText())
            return
        }

        // A second tap while a verification job is still running is ignored; once that job
        // finishes or fails, verifyState is no longer active and a new tap starts another.
        if (verifyState?.isActive == true) return
        verifyState = viewModelScope.launch(Dispatchers.IO) {
            // A null input is sent as an empty string rather than skipped.
            // The sheet shows the outcome: linked, or the server's message.
            otpManager.checkVerificationCodeRemote(argument.phone, textState.inputCode.get().orEmpty())
                .onSuccess { messageEvent.i(OtpViewState.Success) }
                .onFailure { messageEvent.i(OtpViewState.Error(it.message)) }
        }
    }

    /**
     * Sets the error text and both colors to invalid, then after 3 seconds puts back an empty text
     * and string_color; for example, an error shown at t=0 is cleared at about t=3 s.
     */
    fun startErrorTimer(provider: TextProvider) {
        textState.error.e(provider)
        textState.textColor.e(R.color.invalid)
        textState.lineColor.e(R.color.invalid)
        viewModelScope.launch(Dispatchers.IO) {
            delay(3_000)
            textState.error.e(TextProvider.Text())
            textState.textColor.e(R.color.string_color)
            textState.lineColor.e(R.color.string_color)
        }
    }
}
