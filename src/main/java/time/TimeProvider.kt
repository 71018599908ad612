package time

/**
 * Registered in the Koin modules (di.ServiceDefinitions kind 19) and built there through its plain
 * constructor; nothing in the app reads a member of it yet.
 */
class TimeProvider
