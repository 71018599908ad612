package account

import io.auth.data.credentials.CredentialsProvider
import io.profile.data.repository.UserSessionStore

/**
 * The signed-in session as the users repository reads it: the user's preferences give the user's
 * id, the account store the access token the profile requests carry.
 */
class Session(val repository: Repository) {

    class Repository(val userPreferences: UserSessionStore, val accountStore: AccountStore)

    class AccountStore(private val credentials: CredentialsProvider) {
        /** The account signed in now; its token is the one saved at login. */
        fun getAccount(): Account = Account(credentials.token)
    }

    class Account(val token: String)
}
