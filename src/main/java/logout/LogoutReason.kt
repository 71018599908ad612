package logout

import com.bumptech.glide.d_2

/**
 * Why the user is logged out; LogoutManagerImpl.logout takes it (under the shrunk base d_2 that
 * the logout types share).
 */
sealed class LogoutReason : d_2() {
    /** The user logged out from the settings. */
    object USER : LogoutReason()

    /** The developer tools switched the network environment. */
    object ENVIRONMENT_SWITCH : LogoutReason()

    /** The account was deleted. */
    object DELETE_ACCOUNT : LogoutReason()
}
