package device

/**
 * The device context a callback receives and does nothing with (app.koin.lambdas.DispatchLambda 18);
 * nothing reads a member of it.
 */
interface DeviceContextManager
