package app.search

/**
 * Registered in the search Koin module (app.di.DispatchLambda, BaseBinding 3) and built there
 * through its plain constructor; nothing in the app reads a member of it yet.
 */
class SearchInteractor
