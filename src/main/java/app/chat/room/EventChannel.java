/*
 * Holds one shared event flow, created in the constructor.
 */
package app.chat.room;

import app.flow.transform.FlowFactory;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EventChannel {
   public final MutableSharedFlow events;

   public EventChannel() {
      // With BufferOverflow.SUSPEND, emitters suspend rather than drop events when the buffer is
      // full.
      this.events = FlowFactory.create(0, 10, BufferOverflow.SUSPEND);
   }
}
