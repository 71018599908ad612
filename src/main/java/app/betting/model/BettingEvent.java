package app.betting.model;

/**
 * An event of the betting scene: a bet to confirm or a message to show.
 */
public abstract class BettingEvent {
}
