package profile

/**
 * Opens a user's profile; the navigation code takes it where a profile may be opened.
 */
interface UserProfileLauncher
