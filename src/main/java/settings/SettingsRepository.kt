package settings

/**
 * The signed-in account as the profile use cases read it: the account store gives the user's id,
 * the auth store the session whose token the profile requests carry.
 */
interface SettingsRepository {
    val accountStore: AccountStore
    val authStore: AuthStore

    interface AccountStore {
        fun getUserId(): String
    }

    interface AuthStore {
        fun getSession(): Session
    }

    class Session(val token: String)
}
