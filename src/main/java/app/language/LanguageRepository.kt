package app.language

/**
 * A type app.fcm.handler.ServiceProvider 17 asks Koin for (by class); nothing else names it or calls a member of it.
 */
class LanguageRepository
