/*
 * Extends PhoneViewModel with a TrueCaller login path and a captcha step before the phone is
 * submitted. On creation it starts authorization.authenticate(). A result is stored and leads to
 * captcha verification when required, then to the parent's submitPhone. A second path starts from
 * onTrueCallerShow: a TrueCallerLogin with account data follows the same captcha-then-submit
 * route, while one without account data raises a RegistrationEvent. Errors clear loading and,
 * unless cancelled or an invalid state, post an ErrorEvent. confirmationState feeds the fragment's
 * Continue button.
 */
package io.garbebex.auth.presentation.ui.astro.login

import analytics.AnalyticsTracker
import app.login.LoginAnalytics
import android.app.Application
import androidx.lifecycle.LiveData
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
import app.holders.ProviderHolder as FocusState
import truecaller.TrueCallerProfile
import usecase.ProfileUseCase
import app.user.UserData
import android.content.Intent
import android.util.Log
import auth.login.LoginResult
import auth.login.TrueCallerLogin
import com.google.android.recaptcha.RecaptchaAction
import events.ErrorEvent
import events.Event
import events.RegistrationEvent
import io.auth.domain.entity.error.TrueCallerErrors
import io.auth.domain.entity.error.TrueCallerSignUpException
import io.garbebex.auth.R
import io.garbebex.auth.presentation.ui.registration.model.RegistrationArgument
import io.garbebex.network.response.Either
import io.common.resources.TextProvider
import io.common.ui.auth.AuthenticationMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import loading.LoadingTracker
import preferences.UserPreferences
import truecaller.TrueCallerManager

class AstroLoginViewModel(
    val authorization: AuthorizationManager,
    val source: String,
    val mixer: AnalyticsTracker,
    val captcha: CaptchaManager,
    val dataSource: ProfileUseCase,
    val analytics: LoginAnalytics,
    val session: SessionRepository,
    private val trueCaller: TrueCallerManager,
    private val loadingTracker: LoadingTracker,
    private val preferences: UserPreferences,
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
    /**
     * Set in the authenticate path and the TrueCaller receive path before the captcha or submit
     * step starts.
     */
    var userData: UserData? = null

    var trueCallerProfile: TrueCallerProfile? = null

    val parser = phoneNumberParser

    /**
     * Observed by the fragment to toggle the loading look of Continue.
     */
    val primaryState = MutableLiveData<Boolean>()

    val confirmationState = MutableLiveData<Boolean>()

    private fun reportError(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    // Continue is enabled once the typed number parses for the selected country
    fun updateContinueEnabled() {
        // With no country selected, the method returns without touching confirmationState, so the
        // button keeps its last state.
        val code = countryCode.value ?: return
        val phone = observable.phone.get() ?: ""

        PhoneNumber(code, phone)
        // The dial code and the typed digits are joined before parsing. For example, "+1" and
        // "5551234" are parsed as "+15551234", and a null parse result disables Continue.
        val number = parser.parsePhoneNumber("${code.dialCode}$phone")
        val formatted = number?.let { "${it.countryCode.dialCode}${it.number}" }

        confirmationState.value = formatted != null
    }

    /**
     * performCaptchaVerificationIfNeeded only launches coroutines, so dataSource() and setLoaded()
     * run without waiting for the captcha or the submit.
     */
    private suspend fun onHandleUserResult(data: UserData, profile: TrueCallerProfile) {
        analytics.logLoginSuccessful("TrueCaller", source)
        this.trueCallerProfile = profile
        this.userData = data
        performCaptchaVerificationIfNeeded()

        dataSource()
        setLoaded()
    }

    private fun startTrueCallerIfAvailable() {
        viewModelScope.launch {
            try {
                // A null result from authenticate ends the coroutine quietly, with no state
                // change.
                val (data, profile) = authorization.authenticate() ?: return@launch
                onHandleUserResult(data, profile)
            } catch (e: Exception) {
                // Any failure is only recorded to Crashlytics; the screen state is left as it was.
                reportError(e)
            }
        }
    }

    /**
     * Both branches end in the parent's submitPhone inside viewModelScope. The captcha branch
     * first suspends on verify.
     */
    private fun performCaptchaVerificationIfNeeded() {
        if (captcha.isCaptchaRequired()) {
            viewModelScope.launch {
                captcha.verify()
                super.submitPhone()
            }
        } else {
            moveToNextScreen()
        }
    }

    private fun moveToNextScreen() {
        viewModelScope.launch {
            super.submitPhone()
        }
    }

    /**
     * Initializers and init blocks run in declaration order. The fields declared below this block
     * are not yet initialized while it runs.
     */
    init {
        startTrueCallerIfAvailable()

        if (captcha.isCaptchaRequired()) {
            // The captcha is prepared only when one is required, matching the check made later
            // before submission.
            captcha.initialize()
        }
    }

    /**
     * Assigned only by the TrueCallerLogin overload of onHandleUserResult. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var authorizationData: TrueCallerLogin

    private val _navigationEvents = MutableLiveData<Event>()
    val navigationEvents: LiveData<Event> get() = _navigationEvents
    private val _trueCallerAvailable = MutableLiveData<Boolean>()

    /**
     * Loading is always cleared. A cancel is ignored, an invalid state is reported to Crashlytics
     * wrapped in a labelled Throwable, and any other error is reported and shown as the
     * unknown-error text.
     */
    fun onError(throwable: Throwable) {
        viewModelScope.launch {
            setLoaded()
            withContext(Dispatchers.Main) {
                when (throwable) {
                    is TrueCallerErrors.Cancel -> Unit
                    is TrueCallerErrors.InvalidState -> reportError(Throwable("TrueCaller Invalid State", throwable))
                    else -> {
                        reportError(throwable)
                        _navigationEvents.value = ErrorEvent(TextProvider.ResText(R.string.error_unknown))
                    }
                }
            }
        }
    }

    /**
     * The registration event carries the stored Firebase user id plus the TrueCaller user and
     * session, and is posted on the main thread after loading is cleared.
     */
    fun onHandleUserError(exception: TrueCallerSignUpException, authorizationData: TrueCallerLogin) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                setLoaded()
                val token: String = preferences.storage.get("", "key_firebase_user_id")
                _navigationEvents.value = RegistrationEvent(
                    RegistrationArgument.TrueCaller(token,
                        authorizationData.user,
                        authorizationData.sessionId)
                )
            }
        }
    }

    fun onTrueCallerAuthReceive(data: TrueCallerLogin) {
        viewModelScope.launch {
            viewModelScope.launch {
                val userData = data.apiData

                // A missing apiData sends the user to registration. A present one continues to
                // captcha and submission.
                if (userData == null) {
                    // No account is linked to this TrueCaller profile yet
                    val exception = TrueCallerSignUpException(data.sessionId)
                    onHandleUserError(exception, data)
                } else {
                    onHandleUserResult(userData, data)
                }
            }
        }
    }

    /**
     * The fields are written on the main thread before the captcha or submit step is started.
     */
    private suspend fun onHandleUserResult(userData: UserData, authorizationData: TrueCallerLogin) {
        withContext(Dispatchers.Main) {
            this@AstroLoginViewModel.userData = userData
            this@AstroLoginViewModel.authorizationData = authorizationData
        }
        performCaptchaVerificationIfNeeded()
    }

    fun onTrueCallerShow() {
        viewModelScope.launch {
            // onAuthReceive is passed as the callback that receives the TrueCaller outcome.
            trueCaller.awaitAuth(null, ::onAuthReceive)
        }
    }

    /**
     * An attempt is logged for every outcome. A success that is not a TrueCallerLogin is ignored,
     * and a failure goes to onError.
     */
    private fun onAuthReceive(result: Either<LoginResult>) {
        analytics.logLoginAttempted("TrueCaller", source)

        result.onSuccess { data ->
            if (data is TrueCallerLogin) {
                onTrueCallerAuthReceive(data)
            }
        }.onFailure { exception ->
            onError(exception)
        }
    }
}
