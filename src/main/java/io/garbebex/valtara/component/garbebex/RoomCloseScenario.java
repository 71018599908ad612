package io.garbebex.valtara.component.garbebex;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import coroutines.JobImpl;

import coroutinescope.ManagedScope;
import coroutinescope.MainDispatcherHolder;

import dispatchers.CoroutineDispatcher;

import app.ui.util2.UiHelpers;

import io.garbebex.valtara.component.live.RoomServiceBinder;

public final class RoomCloseScenario {
    public final RoomServiceBinder liveRoom;

    public final ManagedScope scope;

    public RoomCloseScenario(RoomServiceBinder liveRoom) {
        this.liveRoom = liveRoom;
        JobImpl supervisorJob = CoroutineBuilders.newJob();
        CoroutineDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
        // The scope owns a fresh job, so its coroutines are not tied to any caller's lifecycle.
        // They run on the main dispatcher.
        this.scope = CoroutineBuilders.createScope(UiHelpers.combineContext(supervisorJob, MainDispatcherHolder.dispatcher));
    }

    /**
     * Each call launches a new coroutine, so repeated calls run concurrently.
     */
    public final void execute() {
        CoroutineBuilders.launch(this.scope, null, null, new CloseRoomScenario$execute$1(this, null), 3);
    }
}
