package io.profile.data.repository

/**
 * The signed-in user's session under the name the dependency graph and some callers use: its
 * readers call exactly UserSessionStore's members (isAuthorized, getProfileTypeState, the user's
 * id, name, nickname and picture).
 */
typealias ProfileRepository = UserSessionStore
