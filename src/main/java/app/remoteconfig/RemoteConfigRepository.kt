package app.remoteconfig

/**
 * A type app.fcm.handler.ServiceProvider 21 asks Koin for (by class); nothing else names it or calls a member of it.
 */
class RemoteConfigRepository
