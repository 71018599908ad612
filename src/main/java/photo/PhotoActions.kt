package photo

import auth.login.LoginCredentials
import io.garbebex.network.response.Either

/**
 * The sign-in the edit-profile view model keeps as photoUploader/photoDeleter: signIn runs with the
 * given Google token (null: the account picker) and hands the outcome to onResult. The sign-in providers
 * (FirebaseAuthorization: a Google token into a Firebase login; GoogleAuthorization: the account picker)
 * implement it over their onStart.
 */
interface PhotoActions {
    suspend fun signIn(token: String?, onResult: (Either<LoginCredentials>) -> Unit)
}
