package profile2

/**
 * The lookup succeeded but found nothing to show.
 */
object EmptyResult : UseCaseResult()
