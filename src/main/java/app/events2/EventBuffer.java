package app.events2;

import app.flow.transform.FlowFactory;

import java.util.ArrayList;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EventBuffer {
    /**
     * When the buffer is full, the oldest pending event is dropped instead of the sender
     * suspending.
     */
    public final MutableSharedFlow events = FlowFactory.createSharedFlow(0, 5, BufferOverflow.DROP_OLDEST);
    public final ArrayList pending = new ArrayList();
    /**
     * Both indices start at -1 until they are first assigned.
     */
    public int lowIndex = -1;
    public int highIndex = -1;
}
