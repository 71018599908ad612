package navigation

/**
 * The profile launcher under the name the navigation code imports.
 */
typealias UserProfileLauncher = profile.UserProfileLauncher
