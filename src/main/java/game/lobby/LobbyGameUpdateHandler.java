/*
 * Collector for game lobby socket updates. Each emitted update is converted with toLobbyGames,
 * wrapped in GamesSuccess and sent to the manager's events. It then returns q_2.a without
 * suspending.
 */
package game.lobby;

import GC.e_2;
import VA.q_2;
import ZA.b;
import io.garbebex.valtara.component.live.game.lobby.GameLobbyManager;
import io.garbebex.network.socket.rooms.signals.RoomSocketEvent;

public final class LobbyGameUpdateHandler implements e_2 {

    public final GameLobbyManager gameLobbyManager;

    public LobbyGameUpdateHandler(GameLobbyManager gameLobbyManager) {
        this.gameLobbyManager = gameLobbyManager;
    }

    @Override
    public final Object emit(Object obj, b continuation) {
        // The cast assumes only GameLobbyUpdate values are collected here; any other event throws
        // ClassCastException.
        RoomSocketEvent.GameLobbyUpdate update = (RoomSocketEvent.GameLobbyUpdate) obj;
        GameLobbyManager gameLobbyManager = this.gameLobbyManager;
        gameLobbyManager.events.a(new GamesSuccess(gameLobbyManager.toLobbyGames(update.getGameLobbies())));
        return q_2.a;
    }
}
