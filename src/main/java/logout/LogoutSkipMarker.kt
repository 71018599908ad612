package logout

/**
 * A logout that clears only the local state: LogoutManagerImpl skips the backend clean-up calls
 * (the rooms backend's logged-out notice and the push-topic unsubscribe) for it.
 */
object LogoutSkipMarker : LogoutReason()
