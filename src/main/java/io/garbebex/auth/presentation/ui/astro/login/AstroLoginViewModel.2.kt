package io.garbebex.auth.presentation.ui.astro.login

import analytics.LoginAnalytics
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.user.UserData
import auth.login.LoginResult
import auth.login.TrueCallerLogin
import com.google.android.recaptcha.RecaptchaAction
import events.CaptchaFailedEvent
import events.ErrorEvent
import events.Event
import events.RegistrationEvent
import events.ResultEvent
import io.auth.domain.entity.error.TrueCallerErrors
import io.auth.domain.entity.error.TrueCallerSignUpException
import io.garbebex.auth.R
import io.garbebex.auth.domain.manager.captcha.CaptchaManager
import io.garbebex.auth.presentation.ui.registration.model.RegistrationArgument
import io.garbebex.network.response.Either
import io.common.resources.TextProvider
import app.common.viewmodel.BaseViewModel
import io.common.ui.auth.AuthenticationMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingTracker
import preferences.UserPreferences
import truecaller.TrueCallerManager

class AstroLoginViewModel(
    private val trueCaller: TrueCallerManager,
    private val source: String,
    private val loadingTracker: LoadingTracker,
    private val recaptchaManager: CaptchaManager,
    private val loginAnalytics: LoginAnalytics,
    private val preferences: UserPreferences
) : BaseViewModel() {

    private lateinit var userData: UserData
    private lateinit var authorizationData: TrueCallerLogin

    private val _navigationEvents = MutableLiveData<Event>()
    private val _trueCallerAvailable = MutableLiveData<Boolean>()


    fun moveToNextScreen() {
        viewModelScope.launch {
            loadingTracker.reset()

            val authorizationData = authorizationData
            val userData = userData
            val user = authorizationData.user

            val authenticationResult = AuthenticationMethod.TrueCaller(
                id = userData.id,
                dialCode = user.countryCode,
                number = user.phoneNumber
            )

            val resultIntent = Intent().putExtra("authentication_method_result", authenticationResult)
            _navigationEvents.value = ResultEvent(resultIntent)
        }
    }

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

    private suspend fun onHandleUserResult(userData: UserData, authorizationData: TrueCallerLogin) {
        withContext(Dispatchers.Main) {
            this@AstroLoginViewModel.userData = userData
            this@AstroLoginViewModel.authorizationData = authorizationData
        }
        performCaptchaVerificationIfNeeded()
    }

    private fun reportError(throwable: Throwable) {
        Log.e("AstroLoginViewModel", throwable.message, throwable)
    }

    fun onTrueCallerShow() {
        viewModelScope.launch {
            trueCaller.awaitAuth(null, ::onAuthReceive)
        }
    }

    fun startTrueCallerIfAvailable() {
        viewModelScope.launch {
            val isAvailable = trueCaller.isAvailable()
            _trueCallerAvailable.value = isAvailable

            if (!isAvailable) {
                return@launch
            }
            delay(300)
            updateContinueEnabled()
            onTrueCallerShow()
        }
    }

    fun performCaptchaVerificationIfNeeded() {
        viewModelScope.launch {
            recaptchaManager.execute(action = RecaptchaAction.LOGIN.getAction())
                .onSuccess {
                    if (!it.isAdult) {
                        _navigationEvents.postValue(CaptchaFailedEvent())
                    } else {
                        moveToNextScreen()
                    }
                }
                .onFailure { moveToNextScreen() }
        }
    }

    private fun onAuthReceive(result: Either<LoginResult>) {
        loginAnalytics.trackLogin("TrueCaller", source)

        result.onSuccess { data ->
            if (data is TrueCallerLogin) {
                onTrueCallerAuthReceive(data)
            }
        }.onFailure { exception ->
            onError(exception)
        }
    }

}
