package profile2

/**
 * The use case stopped at [error].
 */
class ErrorResult(val error: Throwable) : UseCaseResult()
