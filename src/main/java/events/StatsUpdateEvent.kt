package events

/**
 * The user's stats changed on the server; StatsManager fetches them again.
 */
object StatsUpdateEvent : AppEvent
