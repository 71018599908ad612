package io.garbebex.network.auth

import io.garbebex.network.exception.UserNotAuthorizedException
import logoutreason.UnauthorizedLogout

class LogoutOnUnauthorized(
    private val manager: AuthInterceptor
) {

    /**
     * Never returns normally: it attempts logout, then always throws UserNotAuthorizedException.
     */
    suspend operator fun invoke() {
        // A failed logout is ignored; the request is rejected either way.
        runCatching {
            manager.logoutManager.value.logout(UnauthorizedLogout)
        }
        throw UserNotAuthorizedException()
    }

}
