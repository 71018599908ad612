package app.games.session;

/**
 * A state of a game session: its id, or that it ended.
 */
public abstract class GameSessionState {
}
