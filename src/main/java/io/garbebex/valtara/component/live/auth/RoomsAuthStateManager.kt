/*
 * Tracks whether the room was joined with the user's session or a temporary token, and lets
 * callers suspend until a temporary token appears when there is no authorized session.
 */
package io.garbebex.valtara.component.live.auth

import io.auth.data.credentials.CredentialsProvider
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class RoomsAuthStateManager internal constructor(
    private val credentials: CredentialsProvider,
    private val repository: UserSessionStore
) {

    var joiningMethod = RoomsJoiningMethod.UN_AUTHORIZED

    fun isLoggedIn() = repository.isAuthorized()

    /**
     * Returns at once if the user is authorized or a token is already held; otherwise a collector
     * in the given scope signals a rendezvous channel on the first token emission, and the caller
     * resumes after receiving it and cancels the collector.
     */
    suspend fun waitForTempToken(scope: CoroutineScope) {
        if (!repository.isAuthorized() && credentials.tempToken.isEmpty()) {
            val channel = Channel<Unit>()
            val job = scope.launch {
                credentials.observeTempToken().collect { channel.send(Unit) }
            }
            channel.receive()
            job.cancel()
        }
    }

    /**
     * How the current room was joined: with the user's own session or with the temporary token.
     */
    enum class RoomsJoiningMethod {
        AUTHORIZED,
        UN_AUTHORIZED
    }
}
