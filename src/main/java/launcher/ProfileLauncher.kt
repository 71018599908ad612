package launcher

/**
 * Marks the screen that hosts a user's profile (UserProfileActivity); the code that names it calls
 * no member of it.
 */
interface ProfileLauncher
