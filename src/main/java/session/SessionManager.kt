package session

import app.valtara.mapping.AccountStore
import app.valtara.mapping.SessionStore

/**
 * The signed-in session as the menu and the wait list read it: signed in while the account store
 * has an authorized user.
 */
class SessionManager(
    val accountStore: AccountStore,
    val sessionStore: SessionStore,
) {
    fun isSignedIn(): Boolean = accountStore.isAuthorized()

    fun getUserId(): String = accountStore.getUserId()
}
