package app.valtara.mapper;

/**
 * Timing values of a game session.
 */
public final class GameSessionConstants {

    /**
     * How long a sent rematch invite counts as pending (GameSessionManagerImpl clears its flag after
     * it). The value is not known from anywhere; 30 seconds is a guess.
     */
    public final long rematchTimeoutMillis = 30_000L;
}
