package gamejoin2;

/**
 * Common base of the arguments of the game-join screens; declares no members.
 */
public abstract class Companion extends joinevent.JoinGameEvent {
}
