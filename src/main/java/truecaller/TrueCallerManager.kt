package truecaller

import auth.login.LoginResult
import dg.Authorization
import io.garbebex.network.response.Either

/**
 * Starts the TrueCaller sign-in for the phone login and hands its result to the callback; the work is
 * the TrueCaller authorization's own onStart (the callback is passed on as given: it is kept there as a
 * function reference).
 */
class TrueCallerManager(private val authorization: Authorization) {

    @Suppress("UNCHECKED_CAST")
    suspend fun awaitAuth(initiator: String?, callback: (Either<LoginResult>) -> Unit) {
        authorization.onStart(initiator.orEmpty(), callback as (Either<Any>) -> Unit)
    }
}
