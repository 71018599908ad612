package io.garbebex.valtara.component.live.core.scenario.collector.room;

import DC.A_2;

import GC.g_2;

import io.garbebex.valtara.component.live.core.util.RoomSocketManager;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class AuthErrorCollector {
    public final RoomSocketManager errorState;
    /**
     * With DROP_OLDEST, a full buffer discards its oldest entry instead of suspending the emitter.
     */
    public final MutableSharedFlow errorFlow = g_2.a(
            0,
            10,
            BufferOverflow.DROP_OLDEST);

    public AuthErrorCollector(RoomSocketManager errorState) {
        this.errorState = errorState;
    }

    /**
     * Each call starts another collector on the given scope.
     */
    public final void collectErrors(CoroutineScope scope) {
        A_2.p(scope, null, null, new AuthErrorEventCollector$collect$1(this, null), 3);
    }
}
