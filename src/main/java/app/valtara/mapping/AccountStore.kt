package app.valtara.mapping

import io.profile.data.repository.UserSessionStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The account as the room session reads it (the DI builds it without arguments): the user's
 * preferences, resolved on first use, tell whether someone is signed in and who.
 */
class AccountStore : KoinComponent {
    private val userSessionStore: UserSessionStore by inject()

    fun getUserId(): String = userSessionStore.getUserId()

    fun isAuthorized(): Boolean = userSessionStore.isAuthorized()
}
