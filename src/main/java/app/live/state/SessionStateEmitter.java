/*
 * Flow collector that feeds a shared SessionStateCollector from one of two flows: kind 0 carries
 * RTC session states and every other kind carries socket states. Each emission overwrites the
 * matching field on the collector and then calls publishState with the room session state.
 * publishState therefore sees the value just written alongside whatever the other flow last
 * stored. Each emission returns Unit directly without suspending.
 */
package app.live.state;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import app.room.state.RoomSessionState;

import connection.AppRoomSocket;

import kotlin.Unit;

import io.garbebex.valtara.component.live.core.scenario.collector.SessionStateCollector;
import io.garbebex.valtara.component.live.engine.RtcSessionState;

public final class SessionStateEmitter implements FlowCollector {
   public final int kind;
   public final SessionStateCollector collector;
   /**
    * Passed unchanged to every publishState call, whichever kind this emitter is.
    */
   public final RoomSessionState navManager;

   public SessionStateEmitter(SessionStateCollector collector, RoomSessionState navManager, int kind) {
      this.kind = kind;
      this.collector = collector;
      this.navManager = navManager;
   }

   // Stores the emitted state on the collector and republishes it.
   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Kind 0 expects RtcSessionState values and every other kind expects AppRoomSocket.SocketState. A
      // value of the wrong type fails the cast.
      switch(this.kind) {
      case 0: {
         RtcSessionState state = (RtcSessionState) value;
         SessionStateCollector target = this.collector;
         // The field has to be written before publishState is called, or the publish would read
         // the previous state.
         target.sessionState = state;
         SessionStateCollector.publishState(target, this.navManager);
         return Unit.INSTANCE;
      }
      default: {
         AppRoomSocket.SocketState connectionState = (AppRoomSocket.SocketState) value;
         SessionStateCollector target = this.collector;
         // The socket field is set here, and the RTC field written by the kind 0 emitter is left
         // as it is.
         target.socketState = connectionState;
         SessionStateCollector.publishState(target, this.navManager);
         return Unit.INSTANCE;
      }
      }
   }
}
