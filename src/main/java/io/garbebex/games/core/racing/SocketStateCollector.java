package io.garbebex.games.core.racing;

import GC.e_2;

import VA.q_2;

import io.garbebex.games.domain.entity.Game;
import io.garbebex.games.domain.entity.GameSocketState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SocketStateCollector implements e_2 {
   public final RacingSessionManagerImpl manager;

   public SocketStateCollector(RacingSessionManagerImpl manager) {
      this.manager = manager;
   }

   @Override
   public final Object emit(Object value, ZA.b continuation) {
      GameSocketState state = (GameSocketState) value;
      RacingSessionManagerImpl manager = this.manager;
      MutableStateFlow socketState = manager.socketState;
      GameSocketState previous = (GameSocketState) socketState.getValue();
      Game game = manager.game;
      // Rejoin the running game once the socket comes back after a reconnect
      if (game != null && previous == GameSocketState.Reconnecting && state == GameSocketState.Connected) {
         manager.launch(new RacingSessionManagerImpl$rejoinGameIfReconnected$1(manager, game, null));
      }

      // The new state is always stored, whether or not a rejoin was launched.
      socketState.l(state);
      return q_2.a;
   }
}
