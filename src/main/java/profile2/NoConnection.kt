package profile2

/**
 * The device is offline; nothing was requested.
 */
object NoConnection : UseCaseResult()
