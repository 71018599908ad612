package app.profiledata

/**
 * Registered as a single in the profile Koin module (app.di.DispatchLambda, BaseBinding 18) and built
 * there through its plain constructor; nothing in the app reads a member of it yet.
 */
class ProfileDataSource
