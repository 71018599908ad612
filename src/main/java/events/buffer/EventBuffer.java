package events.buffer;

import app.flow.transform.FlowFactory;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Nothing is replayed, so collectors see only events emitted after they subscribe.
 */
public final class EventBuffer {

   // No replay, 50 buffered events, oldest dropped on overflow.
   public final MutableSharedFlow events = FlowFactory.createSharedFlow(0, 50, BufferOverflow.DROP_OLDEST);

}
