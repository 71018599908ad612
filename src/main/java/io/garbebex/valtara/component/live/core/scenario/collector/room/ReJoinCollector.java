/*
 * Follows the same pattern as the error collector, but for reconnects. It stores a
 * RoomSocketManager, seven mappers and its own shared flow, and collectRejoin starts collecting
 * the manager's event flow in the given scope through a RoomReconnectCollector built from this
 * instance. The fields are public and final, so that collector can reach the mappers and eventFlow
 * through the instance it receives. This class only stores them and never reads them itself.
 */
package io.garbebex.valtara.component.live.core.scenario.collector.room;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

import app.valtara.mapping.RoomMapper;
import app.valtara.mapping.RoomModeMapper;
import app.valtara.mapping.RoomSeatMapper;

import app.mapper.bramevik.PollMapper;

import app.valtara.state.QuizRestoreStateMapper;

import io.garbebex.valtara.component.live.core.util.RoomSocketManager;

import kotlinx.coroutines.CoroutineScope;

import app.valtara.mapper.GameChildSessionMapper;
import app.valtara.mapper.GameMemberMapper;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ReJoinCollector {
    public final RoomSocketManager state;
    public final RoomMapper roomRepository;
    public final RoomSeatMapper joinUseCase;
    public final QuizRestoreStateMapper rejoinRepository;
    public final PollMapper networkMonitor;
    public final RoomModeMapper scheduler;
    public final GameChildSessionMapper eventBus;
    public final GameMemberMapper messageBus;
    /**
     * No replay and 10 buffered slots with DROP_OLDEST, so emitting into it never suspends; when
     * the buffer is full the oldest event is dropped.
     */
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(
            0,
            10,
            BufferOverflow.DROP_OLDEST);

    public ReJoinCollector(RoomSocketManager state, RoomMapper roomRepository, RoomSeatMapper joinUseCase, QuizRestoreStateMapper rejoinRepository, PollMapper networkMonitor, RoomModeMapper scheduler, GameChildSessionMapper eventBus, GameMemberMapper messageBus) {
        this.state = state;
        this.roomRepository = roomRepository;
        this.joinUseCase = joinUseCase;
        this.rejoinRepository = rejoinRepository;
        this.networkMonitor = networkMonitor;
        this.scheduler = scheduler;
        this.eventBus = eventBus;
        this.messageBus = messageBus;
    }

    /**
     * Each call launches its own collection, which runs until the given scope is cancelled.
     */
    public final void collectRejoin(CoroutineScope scope) {
        // Launches the collection of the room socket's events into this holder's flow (the Kotlin
        // collector's job: RoomReconnectCollector).
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> this.state.getEventFlow().collect(new app.valtara.collector.RoomReconnectCollector(this), continuation));
    }
}
