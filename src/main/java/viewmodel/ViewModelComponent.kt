package viewmodel

/**
 * Registered in the Koin modules (app.di16.ViewModelModule) and built there through its plain
 * constructor; nothing in the app reads a member of it yet.
 */
class ViewModelComponent
