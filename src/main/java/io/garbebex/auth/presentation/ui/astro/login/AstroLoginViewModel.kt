package io.garbebex.auth.presentation.ui.astro.login

import analytics.AnalyticsTracker
import app.login.LoginAnalytics
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import authorization.AuthorizationManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import countrycode.CountryCodeLookup
import io.auth.domain.LoginByPhoneType
import io.garbebex.auth.domain.manager.captcha.CaptchaManager
import io.garbebex.auth.domain.manager.phone.PhoneNumber
import io.garbebex.auth.domain.manager.phone.PhoneNumberFetcher
import io.garbebex.auth.presentation.ui.phone.PhoneViewModel
import io.garbebex.settings.data.CountryCodeManager
import io.profile.data.repository.SessionRepository
import kotlinx.coroutines.launch
import app.util2.PhoneNumberParser
import state.FocusState
import truecaller.TrueCallerProfile
import usecase.ProfileUseCase
import app.user.UserData

/**
 * Phone login view model that starts a TrueCaller attempt when it is created, and otherwise sends
 * the OTP through PhoneViewModel, after a captcha when one is required.
 */
class AstroLoginViewModel(
    val authorization: AuthorizationManager,
    val source: String,
    val mixer: AnalyticsTracker,
    val captcha: CaptchaManager,
    val dataSource: ProfileUseCase,
    val analytics: LoginAnalytics,
    val session: SessionRepository,
    countryCodeManager: CountryCodeManager,
    countryCodeLookup: CountryCodeLookup,
    phoneNumberParser: PhoneNumberParser,
    phoneNumberFetcher: PhoneNumberFetcher,
    loginType: LoginByPhoneType,
    focusState: FocusState,
    application: Application
) : PhoneViewModel(
    countryCodeManager,
    countryCodeLookup,
    phoneNumberParser,
    phoneNumberFetcher,
    loginType,
    focusState,
    application
) {
    var userData: UserData? = null

    var trueCallerProfile: TrueCallerProfile? = null

    val parser = phoneNumberParser

    val primaryState = MutableLiveData<Boolean>()

    val confirmationState = MutableLiveData<Boolean>()

    private fun reportError(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    // Continue is enabled once the typed number parses for the selected country
    fun updateContinueEnabled() {
        // With no country selected, Continue keeps its previous state.
        val code = countryCode.value ?: return
        // Null text counts as an empty number.
        val phone = phoneInput.text.value ?: ""

        PhoneNumber(code, phone)
        // The dial code and the typed digits are joined into one string before parsing. If the
        // parser rejects it, the result is null and Continue is disabled.
        val number = parser.parsePhoneNumber("${code.dialCode}$phone")
        val formatted = number?.let { "${it.countryCode.dialCode}${it.number}" }

        confirmationState.value = formatted != null
    }

    private suspend fun onHandleUserResult(data: UserData, profile: TrueCallerProfile) {
        analytics.logLoginSuccessful("TrueCaller", source)
        this.trueCallerProfile = profile
        this.userData = data
        // Both branches launch their own coroutine, so dataSource() and setLoaded() run without
        // waiting for the OTP request.
        performCaptchaVerificationIfNeeded()

        dataSource()
        setLoaded()
    }

    private fun startTrueCallerIfAvailable() {
        viewModelScope.launch {
            try {
                // A null result ends the attempt quietly, with no state change.
                val (data, profile) = authorization.authenticate() ?: return@launch
                onHandleUserResult(data, profile)
            } catch (e: Exception) {
                reportError(e)
            }
        }
    }

    private fun performCaptchaVerificationIfNeeded() {
        if (captcha.isCaptchaRequired()) {
            viewModelScope.launch {
                // The OTP is sent only after verify returns. If verify throws, no OTP is sent.
                captcha.verify()
                super.sendOtp()
            }
        } else {
            moveToNextScreen()
        }
    }

    private fun moveToNextScreen() {
        viewModelScope.launch {
            super.sendOtp()
        }
    }

    init {
        // The TrueCaller attempt is launched before captcha.initialize() is called.
        startTrueCallerIfAvailable()

        if (captcha.isCaptchaRequired()) {
            captcha.initialize()
        }
    }
}
