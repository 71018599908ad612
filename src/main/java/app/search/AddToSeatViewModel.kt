package app.search

/**
 * The mention search's idle state: no '@' query is being typed (MentionWatcher publishes it
 * whenever a mention ends or is cancelled).
 */
object AddToSeatViewModel : SearchState()
