/*
 * Signs in to Firebase with a Google ID token and reports the outcome through a callback. A
 * successful sign-in gives a login carrying the Firebase user's ID token, name and avatar. onStart
 * does the work, and signIn forwards to it with a null token turned into an empty string. Any
 * Exception from the sign-in call, or a result with no user, becomes one generic failure.
 */
package io.garbebex.auth.domain.manager.authentication

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import dg.Authorization
import io.auth.domain.entity.authorization.AuthorizationProviderUser
import io.garbebex.network.response.Either
import kotlinx.coroutines.tasks.await
import auth.login.FirebaseLogin
import auth.login.LoginCredentials
import photo.PhotoActions

class FirebaseAuthorization : Authorization, PhotoActions {

    private val firebaseAuth: FirebaseAuth by lazy {
        FirebaseAuth.getInstance()
    }

    override val isAvailable: Boolean
        get() = true

    override suspend fun onStart(initiator: String, callback: (Either<Any>) -> Unit) {
        // The initiator is used as the Google ID token, and no access token is passed.
        val credential = GoogleAuthProvider.getCredential(initiator, null)
        // A failed sign-in is reported below as a missing result.
        val firebaseAuth = try {
            firebaseAuth.signInWithCredential(credential).await()
        } catch (e: Exception) {
            null
        }

        val currentUser = firebaseAuth?.user
        if (firebaseAuth == null || currentUser == null) {
            callback(Either.failure(Exception("Authentication failed")))
            return
        }

        val name = currentUser.displayName.orEmpty()

        val user = AuthorizationProviderUser(name = name, avatar = currentUser.photoUrl?.toString().orEmpty())
        // Passing false lets Firebase return its cached ID token unless it has expired, instead of
        // forcing a refresh.
        val tokenResult = currentUser.getIdToken(false).await()

        callback(Either(FirebaseLogin(token = tokenResult.token.orEmpty(), user = user)))
    }

    /** The edit-profile screen's email link: the Google token signs in to Firebase. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun signIn(token: String?, onResult: (Either<LoginCredentials>) -> Unit) =
        onStart(token.orEmpty(), onResult as (Either<Any>) -> Unit)
}
