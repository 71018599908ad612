/*
 * Runs the Credential Manager's Google sign-in and turns its answer into a login for the caller.
 * onStart stores the caller's callback, asks the Credential Manager for a credential using the
 * request built at construction, and hands the response to handleCredentialResponse. Each handled
 * outcome, success or error, goes once through the stored callback, which is then cleared. signIn
 * forwards to onStart and turns a null token into an empty string.
 */
package io.garbebex.auth.domain.manager.authentication

import io.garbebex.auth.R
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.fragment.app.Fragment
import app.holders.ContextHolder
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import dg.Authorization
import io.auth.domain.entity.authorization.AuthorizationProviderUser
import io.garbebex.network.response.Either
import kotlin.reflect.KFunction1
import auth.login.GoogleLogin
import auth.login.LoginCredentials
import photo.PhotoActions

class GoogleAuthorization(
    internal val fragment: Fragment,
    contextHolder: ContextHolder
) : Authorization, PhotoActions {

    /**
     * Set by onStart and cleared after each delivery, so a late second result reaches no caller.
     */
    private var callback: KFunction1<Either<Any>, Unit>? = null

    /**
     * Created on first use, and the fragment must be attached then because requireContext throws
     * otherwise.
     */
    private val credentialManager: CredentialManager by lazy {
        CredentialManager.create(fragment.requireContext())
    }

    /**
     * Built once at construction from the web client id string resource, and contextHolder is read
     * only here.
     */
    private val request: GetCredentialRequest =
        GetCredentialRequest.Builder()
            .addCredentialOption(Q8.b(contextHolder.context.getString(R.string.default_web_client_id)))
            .build()

    override val isAvailable: Boolean
        get() = true

    override suspend fun onStart(initiator: String, callback: (Either<Any>) -> Unit) {
        // The callback is kept as a function reference.
        this.callback = callback as KFunction1<Either<Any>, Unit>
        try {
            // getCredential suspends until the user finishes with the credential UI, then returns
            // the chosen credential.
            handleCredentialResponse(
                credentialManager.getCredential(fragment.requireContext(), request))
        } catch (e: GetCredentialException) {
            // A user cancel and other Credential Manager errors arrive as GetCredentialException
            // and are reported as failures.
            onError(e)
        }
    }

    /** The edit-profile screen's Google button: the account picker (no token is given). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun signIn(token: String?, onResult: (Either<LoginCredentials>) -> Unit) =
        onStart(token.orEmpty(), onResult as (Either<Any>) -> Unit)

    /**
     * Only a custom credential whose type is the Google ID token type yields a login. Any other
     * credential, or a Google token whose data fails to parse, ends in a failure instead.
     */
    fun handleCredentialResponse(response: GetCredentialResponse) {
        val credential = response.credential
        if (credential is CustomCredential) {
            if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                try {
                    val googleIdTokenCredential =
                        GoogleIdTokenCredential.createFrom(credential.data)
                    val user = AuthorizationProviderUser(
                        name = googleIdTokenCredential.displayName.orEmpty(),
                        avatar = googleIdTokenCredential.profilePictureUri?.toString().orEmpty(),
                        phoneNumber = googleIdTokenCredential.phoneNumber.orEmpty()
                    )
                    callback?.invoke(
                        Either(
                            GoogleLogin(
                                token = googleIdTokenCredential.idToken,
                                user = user
                            )
                        )
                    )
                    callback = null
                } catch (e: GoogleIdTokenParsingException) {
                    // A parse failure is reported as an interrupted request rather than passing
                    // the parsing exception on.
                    onError(GetCredentialInterruptedException())
                }
            } else {
                // Catch any unrecognized custom credential type here.
                onError(GetCredentialUnsupportedException())
            }
        } else {
            // Catch any unrecognized credential type here.
            onError(GetCredentialUnsupportedException())
        }
    }

    private fun onError(e: GetCredentialException) {
        callback?.invoke(Either.failure(e))
        callback = null
    }
}
