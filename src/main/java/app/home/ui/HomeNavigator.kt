package app.home.ui

import io.profile.data.repository.UserSessionStore

/**
 * The home screen's navigator: the DI builds it over the user session store and hands it to
 * GarbebexHomeViewModel. No code that names it calls a member of it, so it declares none.
 */
class HomeNavigator(val userSessionStore: UserSessionStore)
