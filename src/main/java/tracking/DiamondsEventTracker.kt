package tracking

/**
 * Registered in the diamonds Koin module (modules.DiDefinitions, InstanceBuilders 20) and built there
 * through its plain constructor; nothing in the app reads a member of it yet.
 */
class DiamondsEventTracker
