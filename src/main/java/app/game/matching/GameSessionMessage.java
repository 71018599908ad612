/*
 * A GameSessionEvent that carries a single message string.
 */
package app.game.matching;

public final class GameSessionMessage extends GameSessionEvent {
    public final String message;

    public GameSessionMessage(String message) {
        this.message = message;
    }
}
