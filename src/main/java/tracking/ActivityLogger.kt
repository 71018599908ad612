package tracking

/**
 * A type the app module binds the share dialog launcher under besides ViewEventSink
 * (app.koin.lambdas.DispatchLambda 24); it declares nothing.
 */
interface ActivityLogger
