package app.game

/**
 * Base of the events of a game session.
 */
abstract class GameEvent
