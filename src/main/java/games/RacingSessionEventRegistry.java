/*
 * Maps one socket event class, GameRacingSessionUpdated, to the name it has on the wire. getItems
 * builds a one-element list of (event class, event name) pairs.
 */
package games;

import common.ApplicationProvider;

import app.connection.ItemsProvider;

import io.garbebex.network.socket.games.signals.GameSocketEvent;

import java.util.List;

import kotlin.Pair;

public final class RacingSessionEventRegistry implements ItemsProvider {
    @Override // app.connection.ItemsProvider
    public final List getItems() {
        return ApplicationProvider.listOf(new Pair(GameSocketEvent.GameRacingSessionUpdated.class, "be_racing_game_session_updated"));
    }
}
