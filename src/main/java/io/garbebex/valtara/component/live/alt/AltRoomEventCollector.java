/*
 * Reacts to room events from a flow: each AttributesEvent is wrapped in an AltAttributesChanged,
 * and a block that passes it to DispatchEventKt.dispatchEvent is handed to A_2.p with the
 * manager's scope. Every other event type is ignored.
 */
package io.garbebex.valtara.component.live.alt;

import DC.A_2;

import kotlinx.coroutines.flow.FlowCollector;

import VA.q_2;

import app.liveroom.event.AltAttributesChanged;
import roomevent.AttributesEvent;
import app.liveroom.event.RoomEvent;

public final class AltRoomEventCollector implements FlowCollector<Object> {
    public final AltRoomManagerImpl roomSession;

    public AltRoomEventCollector(AltRoomManagerImpl roomSession) {
        this.roomSession = roomSession;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything that is not a RoomEvent.
        RoomEvent roomEvent = (RoomEvent) value;
        if (roomEvent instanceof AttributesEvent) {
            AltAttributesChanged attributesChanged = new AltAttributesChanged(((AttributesEvent) roomEvent).attributes);
            AltRoomManagerImpl altSession = this.roomSession;
            kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> provider =
                    (scope, c$) -> DispatchEventKt.dispatchEvent(altSession, attributesChanged, c$);
            A_2.p(altSession.scope, null, null, provider, 3);
        }
        return q_2.a;
    }
}
