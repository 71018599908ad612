/*
 * Signs a user in through the Truecaller SDK and checks the user's status through a use case.
 * Construction configures the SDK and, when its OAuth flow is usable, sets a random state, the
 * scopes, the locale and a PKCE code challenge whose verifier is kept. onStart or authorize stores
 * the callback and asks the SDK for an authorization code. The SDK then answers through onSuccess,
 * onFailure or onVerificationRequired, and deliverStatus turns the status check into a login, a
 * sign-up session or a failure.
 */
package io.garbebex.auth.domain.manager.authentication

import io.garbebex.auth.R
import dg.Authorization
import io.auth.domain.entity.authorization.AuthorizationProviderUser
import io.auth.domain.entity.error.TrueCallerSignUpException
import io.garbebex.network.response.Either
import kotlin.reflect.KFunction1
import kotlinx.coroutines.launch
import auth.login.TrueCallerLogin
import app.user.UserData
import ze.UserStatusRequest
import requests.TokenRequest
import requests.UserRequest
import io.auth.domain.entity.authorization.AuthorizationTarget
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.authorization.AuthorizationProvider
import app.config6.AppStrings
import app.locale.language.LanguageSelector
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import com.truecaller.android.sdk.oAuth.TcOAuthData
import com.truecaller.android.sdk.oAuth.TcOAuthError
import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions
import io.auth.domain.entity.error.TrueCallerErrors
import io.auth.domain.usecase.CheckUserStatusUseCase
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class TrueCallerAuthorization(
    languageSelector: LanguageSelector,
    val fragment: Fragment,
    private val authConfig: AppStrings,
    private val useCase: CheckUserStatusUseCase,
) : Authorization, CoroutineScope, AuthorizationProvider, TcOAuthCallback {
    /**
     * Holds a bound reference to the caller's callback and stays set after delivery, so each SDK
     * answer reaches the last caller that started a flow.
     */
    private var callback: KFunction1<Either<Any>, Unit>? = null

    override val isAvailable: Boolean
        get() = TcSdk.getInstance().isOAuthFlowUsable

    /**
     * Starts the SDK's authorization-code request from the fragment, and the answer comes back
     * through this object's TcOAuthCallback methods.
     */
    override suspend fun onStart(initiator: String, callback: (Either<Any>) -> Unit) {
        this.callback = callback::invoke
        TcSdk.getInstance().getAuthorizationCode(fragment)
    }


    /**
     * This second entry sends a token and the user's names to the status check, launched in this
     * object's scope.
     */
    fun onSuccess(
        token: String,
        firstName: String?,
        lastName: String?
    ) {
        launch { deliverStatus(UserStatusRequest(token, firstName, lastName)) }
    }

    /**
     * Checks the user's status with [request] and hands the result to the provider's callback: a login, or
     * for a sign-up the session id of an empty login.
     */
    private suspend fun deliverStatus(request: UserRequest) {
        val result = useCase.execute(request)
        if (result.isSuccess) {
            val data = result.getValue() as UserData
            val user = AuthorizationProviderUser(
                name = data.name,
                avatar = data.avatar,
                phoneNumber = data.contact,
                countryCode = data.countryCode,
                id = data.id,
            )
            // A known user's record fills the provider user, and the session id is left empty.
            callback?.invoke(Either(TrueCallerLogin(user = user, apiData = data, sessionId = "")))
        }
        result.exceptionOrNull()?.let {
            // A sign-up exception is not passed on as a failure. It yields a login with an empty
            // user and no API data, whose session id comes from the exception.
            if (it is TrueCallerSignUpException) {
                callback?.invoke(Either(TrueCallerLogin(user = AuthorizationProviderUser(), apiData = null, sessionId = it.id)))
            }else{
                callback?.invoke(Either.failure(it))
            }
        }
    }

    /**
     * The PKCE verifier is created in init only when the OAuth flow is usable, and onSuccess sends
     * it with the authorization code.
     */
    private var codeVerifier: String = ""

    /**
     * This is a supervisor job, so one failed launch does not cancel other coroutines started by
     * this object.
     */
    private val coroutineScope = SupervisorJob()

    init {
        val scopes = arrayOf("profile", "phone", "openid");
        TcSdk.init(
            TcSdkOptions.Builder(
                fragment.requireContext(),
                this
            )
                .buttonColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.light_purple
                    )
                )
                .buttonTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.white
                    )
                )
                .loginTextPrefix(0)
                .buttonShapeOptions(128)
                .footerType(4)
                .build()
        )
        if (TcSdk.getInstance().isOAuthFlowUsable) {
            // 130 random bits written in base 32 give a state of at most 26 characters.
            var nonce = BigInteger(130, SecureRandom()).toString(32)
            TcSdk.getInstance().setOAuthState(nonce)
            TcSdk.getInstance().setOAuthScopes(scopes)
            TcSdk.getInstance().setLocale(languageSelector.getSelectedLanguage().locale)
            // PKCE: random code verifier and its SHA-256 code challenge
            val verifierBytes = ByteArray(64)
            SecureRandom().nextBytes(verifierBytes)
            // 64 random bytes encode to an 86-character URL-safe verifier without padding or line
            // breaks.
            codeVerifier = Base64.encodeToString(verifierBytes, Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE)
            var codeChallenge: String?
            try {
                val bytes: ByteArray = codeVerifier.toByteArray(charset("US-ASCII"))
                val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(bytes, 0, bytes.size)
                val digestBytes = messageDigest.digest()
                // The 32-byte SHA-256 digest of the ASCII verifier encodes to a 43-character
                // challenge.
                codeChallenge = Base64.encodeToString(digestBytes, Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE)
            } catch (e: NoSuchAlgorithmException) {
                codeChallenge = null
            } catch (e: UnsupportedEncodingException) {
                codeChallenge = null
            }
            // If hashing or encoding is not available, no challenge is set, but the verifier is
            // still kept.
            codeChallenge?.let {
                TcSdk.getInstance().setCodeChallenge(it)
            }
        }
    }

    /**
     * Launches from this object run on Dispatchers.IO under the supervisor job, so callbacks made
     * by deliverStatus run on an IO thread.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope + Dispatchers.IO

    override fun isAuthFlowUsable() = TcSdk.getInstance().isOAuthFlowUsable

    /**
     * Stores the callback and starts the same SDK request as onStart.
     */
    override suspend fun authorize(codeChallenge: String, callback: (Either<Any>) -> Unit) {
        this.callback = callback::invoke
        TcSdk.getInstance().getAuthorizationCode(fragment)
    }

    override fun onFailure(tcOAuthError: TcOAuthError) {
        // An invalid account state maps to InvalidState, and closing Truecaller or any of the
        // listed ways the user declines maps to Cancel. Every other error becomes a message with
        // its code and text.
        val error = when (tcOAuthError) {
            TcOAuthError.InvalidAccountStateError -> TrueCallerErrors.InvalidState
            TcOAuthError.TruecallerClosedError,
            TcOAuthError.UserDeniedByPressingFooterError,
            TcOAuthError.UserDeniedError,
            TcOAuthError.UserDeniedWhileLoadingError -> TrueCallerErrors.Cancel

            else -> TrueCallerErrors.Any("TrueCaller error: ${tcOAuthError.errorCode} ${tcOAuthError.errorMessage}")
        }
        callback?.invoke(Either.failure(error))
    }

    override fun onSuccess(tcOAuthData: TcOAuthData) {
        val authCode = tcOAuthData.authorizationCode
        launch {
            // appName is sent as the client id, together with the code and the verifier created in
            // init.
            completeAuthorization(this@TrueCallerAuthorization, authConfig.appName, authCode, codeVerifier)
        }
    }

    /**
     * The last step of the authorization-code flow: the app's client id, the code and its PKCE
     * verifier go to the status check as a token sign-in (the repository sends them as client_id,
     * code and code_verifier).
     */
    @Suppress("UNUSED_PARAMETER")
    private suspend fun completeAuthorization(
        authorization: TrueCallerAuthorization,
        clientId: String,
        code: String,
        codeVerifier: String,
    ) = deliverStatus(TokenRequest(clientId, code, codeVerifier, AuthorizationTarget.LOGIN))

    /**
     * A verification request ends the attempt as a failure. When e is null, its code and message
     * both print as null.
     */
    override fun onVerificationRequired(e: TcOAuthError?) {
        callback?.invoke(Either.failure(TrueCallerErrors.Any("TrueCaller error: ${e?.errorCode} ${e?.errorMessage}")))
    }
}
