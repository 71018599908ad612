package io.garbebex.auth.presentation.ui.otp

import app.login.LoginAnalytics
import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.viewmodel.ViewModelHolder
import app.common.viewmodel.EventLiveData
import features.FeatureCheck
import io.auth.data.entity.NoRegistrationData
import io.auth.domain.LoginByPhoneType
import io.auth.domain.entity.authorization.AuthorizationTarget
import io.auth.domain.entity.error.TrueCallerSignUpException
import io.auth.domain.usecase.CheckUserStatusUseCase
import io.garbebex.auth.R
import io.garbebex.auth.domain.manager.otp.OtpManager
import io.garbebex.auth.presentation.ui.otp.model.OtpArgumentModel
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.common.resources.TextProvider
import io.common.resources.toText
import io.common.ui.domain.entity.UiStateModel
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.Navigator
import app.util2.PhoneNumberParser
import app.holders.ProviderHolder
import requests.PhoneRequest
import uistate.OtpUiState
import app.user.UserData
import viewmodel.ProviderViewModel

/**
 * Shared logic for OTP screens. Subclasses decide how a submission is made (onSubmitLater) and
 * what the success dialog shows.
 */
abstract class BaseOtpViewModel(
    phoneNumberParser: PhoneNumberParser,
    argument: OtpArgumentModel,

    //dependencies
    private val config: ViewModelHolder,
    protected val authUseCase: CheckUserStatusUseCase,
    protected val otpManager: OtpManager,
    protected val target: AuthorizationTarget,
    providerHolder: ProviderHolder,
    protected val featureCheck: FeatureCheck,
    protected val navigator: Navigator,
    protected val analytics: LoginAnalytics,
    protected val source: String,
    application: Application,
) : ProviderViewModel(providerHolder, application) {

    private val argument = argument

    /**
     * The header message depends on whether the OTP went by SMS or WhatsApp. It includes the phone
     * number formatted for its country code.
     */
    val uiState = OtpUiState(
        ObservableField(
            TextProvider.FormatResText(
                when (argument.loginType) {
                    LoginByPhoneType.ViaNumber -> R.string.verify_sent_otp_number
                    LoginByPhoneType.ViaWhatsApp -> R.string.verify_sent_whatsapp_message
                },
                argument.countryCode.code.let { countryCode ->
                    PhoneNumberParser.formatPhoneNumber(
                        phoneNumber = argument.phone,
                        region = countryCode
                    ).toText()
                }
            )
        )
    )

    val finishEvent = EventLiveData<Any?>()

    val successEvent = EventLiveData<Any?>()

    val lazyEvents = lazy {
        EventLiveData<Any?>()
    }

    private var userData: UserData? = null

    private var resendJob: Job? = null

    private var timerJob: Job? = null

    private var canResend = false

    /** Whether the typed code has gone out since the last request; a new request (RequestOtpAction) clears it. */
    @JvmField
    var otpSubmitted = false

    /**
     * NoRegistrationData and TrueCallerSignUpException follow the success path: a success event
     * and the success dialog, not an error message.
     */
    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is NoRegistrationData, is TrueCallerSignUpException -> {
                successEvent.post(true)
                viewModelScope.launch(Dispatchers.Main) {
                    showSuccessDialog()
                }
                setLoaded()
            }

            else -> {
                setLoaded()
                // An UnknownHostException shows no message. The no-network state is posted only
                // when the device reports no connection.
                if (throwable !is UnknownHostException)
                    throwable.message?.let { showError(it.toText()) }
                if (!connectivity.provider.isConnected())
                    uiStateLiveData.postValue(UiStateModel.NoNetwork)
            }
        }
    }

    /**
     * The error stays visible for 3 seconds with resend disabled. After that the text is cleared
     * and resend is enabled again.
     */
    private fun showError(message: TextProvider) {
        uiState.resendEnabled.set(false)
        uiState.errorText.set(message)
        uiState.errorTint.set(R.color.flamingo)
        uiState.errorColor.set(R.color.flamingo)
        viewModelScope.launch {
            delay(3000L)
            uiState.resendEnabled.set(true)
            uiState.errorText.set(null)
        }
    }

    /**
     * By default this resubmits the OTP already in the UI state, or an empty string when there is
     * none. The submission is deferred until a connection is available.
     */
    fun submitOtp(otp: String = uiState.otp.get() ?: "") {
        uiState.otp.set(otp)
        runWhenConnected(::onSubmitLater)
    }

    fun moveToNextScreen() {
        viewModelScope.launch {
            // userData is null until it is set. A null value reaches the error branch.
            when (val data = userData) {
                is UserData -> {
                    // The success screen is shown only for a user who is new.
                    val shouldShowSuccessScreen = argument.run {
                        userData?.isNew == true
                    }
                    navigator.navigateWhenOtpPassed(shouldShowSuccessScreen, data, target)
                }

                else -> error("Other types not implemented")
            }
        }
    }

    fun resendOtp() {
        // Does nothing while the countdown timer is still running.
        if (timerJob?.isActive == true) return
        // A tap once resend is open asks for a new code (RequestOtpAction); the countdown's end opens it again.
        if (canResend) {
            dispatch(RequestOtpAction(this, argument.loginType))
            return
        }
        when (argument.loginType) {
            is LoginByPhoneType.ViaWhatsApp -> {
                uiState.resendText.set(TextProvider.ResText(R.string.verify_resend))
                uiState.timerIcon.set(R.drawable.ic_timer_16)
            }

            is LoginByPhoneType.ViaNumber -> {
                uiState.resendText.set(TextProvider.ResText(R.string.verify_didnt_receive))
                uiState.timerIcon.set(null)
                featureCheck.run {
                    if (
                        featureConfig.isEnabled(GarbebexFeature.WHATSAPP_RESEND_OTP) &&
                        context.packageManager.run {
                            // WhatsApp counts as installed when the application info lookup does
                            // not throw.
                            runCatching { getApplicationInfo("com.whatsapp", 1).enabled }
                                .isSuccess
                        }
                    ) {
                        uiState.run {
                            whatsAppText.set(TextProvider.ResText(R.string.verify_resend))
                            resendEnabled.set(true)
                            resendIcon.set(R.drawable.ic_timer_16)
                        }
                    } else {
                        uiState.run {
                            resendEnabled.set(false)
                            resendIcon.set(null)
                        }
                    }
                }
            }
        }
        canResend = true
    }

    /** Runs [action] once a connection is there (the OTP screen's taps hand their actions here), as runWhenConnected does. */
    fun dispatch(action: () -> Any?) = runWhenConnected { action() }

    /** Clears what the last request left: the typed code, the error and the countdown; resend waits for the new one. */
    fun resetOtpState() {
        timerJob?.cancel()
        canResend = false
        uiState.otp.set("")
        uiState.errorText.set(null)
    }

    /**
     * The first coroutine of an OTP request (RequestOtpAction launches it): the server is asked to send a code to
     * the number by [method]. A sent code starts the SMS retriever; a refusal shows the server's message; a
     * failure goes to handleError (without a connection, the no-network state).
     */
    fun requestOtpStep(method: LoginByPhoneType): suspend CoroutineScope.() -> Unit = {
        setLoading()
        config.viewModel.requestOTP(argument.phone, argument.countryCode.dialCode, method)
            .onSuccess { sent ->
                setLoaded()
                if (sent.isSuccess) otpManager.onStartSmsRetriever() else showError(sent.message.toText())
            }
            .onFailure(::handleError)
    }

    /**
     * The code check (OtpModeAction's validate mode; the sign-in's onSubmitLater launches it): the typed code goes
     * to the server with the number (CheckUserStatusUseCase, the check-user call). A known user moves on
     * (moveToNextScreen); a failure goes to handleError (without a connection, the no-network state).
     * GUESS: no code typed yet (as when the page opens) sends nothing.
     */
    fun validateOtpStep(): suspend CoroutineScope.() -> Unit = {
        val otp = uiState.otp.get().orEmpty()
        if (otp.isNotEmpty()) {
            setLoading()
            otpSubmitted = true
            val request = PhoneRequest(argument.phone, argument.countryCode.dialCode, argument.countryCode.code, target, otp)
            authUseCase.execute(request)
                .onSuccess { user ->
                    setLoaded()
                    userData = user as UserData?
                    moveToNextScreen()
                }
                .onFailure(::handleError)
        }
    }

    /** The second: the countdown (timerJob) after which resendOtp lets a new code be asked for. */
    fun resendCountdownStep(): suspend CoroutineScope.() -> Unit = {
        timerJob = coroutineContext[Job]
        delay(RESEND_DELAY_MS)
        timerJob = null
        resendOtp()
    }

    protected abstract fun onSubmitLater()

    protected abstract fun showSuccessDialog()

    private companion object {
        /** GUESS: the wait before a new code may be asked for (the profile's OTP screen waits 30 s too). */
        const val RESEND_DELAY_MS = 30_000L
    }

    init {
        // Submission is attempted as soon as the view model is built, subject to connectivity.
        // Overrides of onSubmitLater can be reached here before the subclass's own properties are
        // initialized.
        runWhenConnected(::onSubmitLater)
    }
}
