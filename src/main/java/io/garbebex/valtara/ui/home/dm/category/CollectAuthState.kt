/*
 * Whenever the auth flow reports a login, the screen is re-enabled and loading stops; logouts are
 * ignored.
 */
package io.garbebex.valtara.ui.home.dm.category

/** Observes authentication state changes. */
internal suspend fun PaidChatCategoryViewModel.collectAuthState() {
    profileRepository.authState().collect { loggedIn ->
        if (loggedIn) {
            enabledState.value = true
            stopLoadingState()
        }
    }
}
