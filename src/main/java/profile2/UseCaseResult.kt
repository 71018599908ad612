package profile2

/**
 * What a profile use case answers: content, done, empty, an error or no connection.
 */
abstract class UseCaseResult
