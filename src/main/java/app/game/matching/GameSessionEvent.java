package app.game.matching;

/**
 * An event of game matching that the matching screen reacts to: a message, the session list, a
 * started or a completed game.
 */
public abstract class GameSessionEvent {
}
