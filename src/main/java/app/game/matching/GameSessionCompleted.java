/*
 * A GameSessionEvent subtype with no fields or data.
 */
package app.game.matching;

public final class GameSessionCompleted extends GameSessionEvent {}
