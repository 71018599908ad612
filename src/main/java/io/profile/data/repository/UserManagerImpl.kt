package io.profile.data.repository

/**
 * Sign-in states that UserSessionStore reports.
 */
class UserManagerImpl private constructor() {
    enum class AuthState {
        Unknown, Authorized, NotAuthorized
    }
}
