package app.timing

/**
 * An event of a room's racing game (GameEnded, ParticipantMoved), as the game's event flow
 * delivers them beside its Timed states. Open (not sealed), like Timed.
 */
abstract class GameEvent
