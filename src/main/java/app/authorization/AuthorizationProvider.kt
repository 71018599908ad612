package app.authorization

import io.garbebex.network.response.Either

/**
 * A sign-in provider with an authorization-code flow (TrueCaller's OAuth): whether the flow can be
 * used on this device, and its start, which hands the result to the callback.
 */
interface AuthorizationProvider {
    fun isAuthFlowUsable(): Boolean

    suspend fun authorize(codeChallenge: String, callback: (Either<Any>) -> Unit)
}
