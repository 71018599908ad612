package profile2

/**
 * Every requested change was applied.
 */
object DoneResult : UseCaseResult()
