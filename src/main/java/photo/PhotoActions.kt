package photo

import auth.login.LoginCredentials
import io.garbebex.network.response.Either

/**
 * The sign-in the edit-profile view model keeps as photoUploader/photoDeleter: signIn runs with the
 * given Google token (null: the account picker) and hands the outcome to onResult.
 */
interface PhotoActions {
    fun signIn(token: String?, onResult: (Either<LoginCredentials>) -> Unit)
}
