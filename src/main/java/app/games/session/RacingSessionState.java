/*
 * Game session state that carries one GameRacingSession, fixed when the state is created.
 */
package app.games.session;

import io.garbebex.games.domain.entity.GameRacingSession;

public final class RacingSessionState extends GameSessionState {
    public final GameRacingSession session;

    public RacingSessionState(GameRacingSession session) {
        this.session = session;
    }
}
