/*
 * Holds a shared flow for room error events and, once collectErrors is given a scope, starts
 * collecting the RoomSocketManager's event flow through a RoomSocketDisconnectCollector that
 * receives this instance. Nothing is collected before that call, and each call launches a separate
 * collection.
 */
package io.garbebex.valtara.component.live.core.scenario.collector.room;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

import io.garbebex.valtara.component.live.core.util.RoomSocketManager;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class AuthErrorCollector {
    public final RoomSocketManager errorState;
    /**
     * No replay and 10 buffered slots with DROP_OLDEST, so emitting never suspends and the oldest
     * unread event is lost once a slow subscriber lets the buffer fill.
     */
    public final MutableSharedFlow errorFlow = SharedFlowKt.MutableSharedFlow(
            0,
            10,
            BufferOverflow.DROP_OLDEST);

    public AuthErrorCollector(RoomSocketManager errorState) {
        this.errorState = errorState;
    }

    public final void collectErrors(CoroutineScope scope) {
        // Launches the collection of the room socket's events into this holder's flow (the Kotlin
        // collector's job: RoomSocketDisconnectCollector).
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> this.errorState.getEventFlow().collect(new app.valtara.collector.RoomSocketDisconnectCollector(this), continuation));
    }
}
