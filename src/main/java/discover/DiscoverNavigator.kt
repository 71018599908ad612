package discover

/**
 * Registered in the discover Koin module (modules.DiDefinitions, IntFactory 14) and built there
 * through its plain constructor; nothing in the app reads a member of it yet.
 */
class DiscoverNavigator
