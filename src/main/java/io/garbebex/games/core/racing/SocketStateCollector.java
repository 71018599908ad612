/*
 * Collects socket state changes for a RacingSessionManagerImpl and writes each state into the
 * manager's socket state flow. When the state goes from Reconnecting to Connected while a game is
 * set, it first launches RejoinGameIfReconnected for that game through the manager.
 */
package io.garbebex.games.core.racing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import io.garbebex.games.domain.entity.Game;
import io.garbebex.games.domain.entity.GameSocketState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SocketStateCollector implements FlowCollector<GameSocketState> {
   public final RacingSessionManagerImpl manager;

   public SocketStateCollector(RacingSessionManagerImpl manager) {
      this.manager = manager;
   }

   @Override
   public final Object emit(GameSocketState state, Continuation<? super Unit> continuation) {
      RacingSessionManagerImpl manager = this.manager;
      MutableStateFlow socketState = manager.getSocketState();
      // The old value has to be read before the setValue below, or the change from Reconnecting
      // could not be detected.
      GameSocketState previous = (GameSocketState) socketState.getValue();
      Game game = manager.getGame();
      // Rejoin the running game once the socket comes back after a reconnect
      if (game != null && previous == GameSocketState.Reconnecting && state == GameSocketState.Connected) {
         manager.launch((scope, cont) -> new RejoinGameIfReconnected(manager, game).invoke(cont));
      }

      // The state is stored after the check, so the next emission is compared against this one.
      socketState.setValue(state);
      return Unit.INSTANCE;
   }
}
