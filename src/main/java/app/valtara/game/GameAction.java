package app.valtara.game;

/**
 * Base of the one-off events that the game options screen reacts to.
 */
public abstract class GameAction {
}
