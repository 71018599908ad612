/*
 * Betting event that carries a single text message.
 */
package app.betting.model;

public final class MessageValue extends BettingEvent{

    public final String message;

    public MessageValue(String message) {
        this.message = message;
    }
}
