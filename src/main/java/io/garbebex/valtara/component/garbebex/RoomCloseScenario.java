/*
 * Closes a room by passing this instance's own scope, together with a body that calls
 * CloseRoomScenarioExecuteKt.execute on this scenario, to A_2.p.
 */
package io.garbebex.valtara.component.garbebex;

import DC.A_2;

import io.garbebex.valtara.component.live.RoomServiceBinder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class RoomCloseScenario {
    public final RoomServiceBinder liveRoom;

    public final CoroutineScope scope;

    public RoomCloseScenario(RoomServiceBinder liveRoom) {
        this.liveRoom = liveRoom;
        // Pairs a SupervisorJob with the main dispatcher, so a failed close does not cancel the
        // scope and later execute calls still find it live. Nothing here cancels it.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    public final void execute() {
        A_2.p(this.scope, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> CloseRoomScenarioExecuteKt.execute(this, c), 3);
    }
}
