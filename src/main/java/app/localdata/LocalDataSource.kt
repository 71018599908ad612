package app.localdata

/**
 * Registered in the profile Koin module (app.di14.KoinModules) and built there through its plain
 * constructor; nothing in the app reads a member of it yet.
 */
class LocalDataSource
