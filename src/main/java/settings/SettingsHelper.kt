package settings

/**
 * The settings helper the app module registers as a factory (app.koin.lambdas.DispatchLambda 21);
 * nothing reads a member of it.
 */
class SettingsHelper
