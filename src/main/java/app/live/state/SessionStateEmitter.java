package app.live.state;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import navigation.BattleNavManager;

import app.connection.ConnectionState2;

import lang.Unit;

import io.garbebex.valtara.component.live.core.scenario.collector.SessionStateCollector;
import io.garbebex.valtara.component.live.engine.RtcSessionState;

/**
 * Flow collector that copies each emitted value onto the shared collector and republishes it. The
 * kind value picks which field is written.
 */
public final class SessionStateEmitter implements FlowCollector {
   public final int kind;
   public final SessionStateCollector collector;
   public final BattleNavManager navManager;

   public SessionStateEmitter(SessionStateCollector collector, BattleNavManager navManager, int kind) {
      this.kind = kind;
      this.collector = collector;
      this.navManager = navManager;
   }

   // Stores the emitted state on the collector and republishes it.
   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Kind 0 expects RtcSessionState values and every other kind expects ConnectionState2. A
      // value of the wrong type fails the cast.
      switch(this.kind) {
      case 0: {
         RtcSessionState state = (RtcSessionState) value;
         SessionStateCollector target = this.collector;
         target.sessionState = state;
         // The field is assigned before publishing, so the published state already includes the
         // new value.
         SessionStateCollector.publishState(target, this.navManager);
         return Unit.INSTANCE;
      }
      default: {
         ConnectionState2 connectionState = (ConnectionState2) value;
         SessionStateCollector target = this.collector;
         target.connectionState = connectionState;
         SessionStateCollector.publishState(target, this.navManager);
         return Unit.INSTANCE;
      }
      }
   }
}
