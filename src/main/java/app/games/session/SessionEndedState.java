/*
 * Game session state subtype that adds no fields or behavior.
 */
package app.games.session;

public final class SessionEndedState extends GameSessionState {
}
