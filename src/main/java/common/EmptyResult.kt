package common

/**
 * The payload of a call that succeeds with nothing to return.
 */
object EmptyResult
