/*
 * Handles values emitted for one VelveTraSessionImpl, with kind choosing their type. For kind 0
 * each value is a ConnectionState. IDLE runs the session's onTimeout, and every other state is
 * ignored. For other kinds each value is a TimerEvent. A Tick passes currentTick and
 * DurationUnit.SECONDS to BC.a_2.j and stores the result in the session storage's elapsedSeconds,
 * while other events are ignored.
 */
package app.valtara.dm;

import VA.q_2;

import io.valtara.domain.core.dm.VelveTraSessionImpl;
import io.valtara.domain.entity.ConnectionState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.time.DurationUnit;

import timer.model.Tick;
import timer.model.TimerEvent;

/**
 * Collects connection states (kind 0) or timer events (any other kind) for a paid DM session.
 */
public final class VelveTraRoomCollector implements GC.e_2 {
    public final int kind;
    public final VelveTraSessionImpl room;

    public VelveTraRoomCollector(VelveTraSessionImpl velveTraRoomImpl, int i) {
        this.kind = i;
        this.room = velveTraRoomImpl;
    }

    @Override
    public final Object emit(Object obj, ZA.b continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object unit = q_2.a;
        switch (this.kind) {
            case 0:
                // A Java switch on an enum throws NullPointerException if obj is null.
                switch ((ConnectionState) obj) {
                    case IDLE:
                        Object timeoutRes = VelveTraSessionImpl.onTimeout(this.room, continuation);
                        // Returning the COROUTINE_SUSPENDED marker unchanged lets the caller
                        // suspend until onTimeout resumes. Any other result means the call already
                        // finished, so q_2.a is returned.
                        return timeoutRes == coroutineSingletons ? timeoutRes : unit;
                    default:
                        return unit;
                }
            default:
                TimerEvent timerEvent = (TimerEvent) obj;
                if (timerEvent instanceof Tick) {
                    Tick tick = (Tick) timerEvent;
                    long currentTick = tick.currentTick;
                    int durationState = BC.a_2.d;
                    long elapsedSeconds = BC.a_2.j(currentTick, DurationUnit.SECONDS);
                    this.room.storage.elapsedSeconds = elapsedSeconds;
                }
                return unit;
        }
    }
}
