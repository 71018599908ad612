/*
 * Mutable stopwatch state for one tracked value: the stored total, the start of the current span
 * and a running flag that begins false.
 */
package room.activity;

import android.os.SystemClock;

import io.garbebex.valtara.component.live.v1_dependent.RoomActivityTracker;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TrackedEntry {
    public final RoomActivityTracker.TrackedValue trackedValue;

    public long accumulatedMillis;

    public long startedAtMillis;

    public final AtomicBoolean running;

    public TrackedEntry(final RoomActivityTracker.TrackedValue trackedValue) {
        this.trackedValue = trackedValue;
        // Start time is set to now even though the entry is not running yet; markRunning sets it
        // again on start.
        this.startedAtMillis = SystemClock.elapsedRealtime();
        this.running = new AtomicBoolean(false);
    }
}
