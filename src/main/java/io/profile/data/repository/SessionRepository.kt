package io.profile.data.repository

/** The signed-in user's session under the name the phone login takes it by: the session store. */
typealias SessionRepository = UserSessionStore
