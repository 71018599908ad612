/*
 * Keeps one stopwatch per tracked value in a list, found by identity with a linear scan.
 * markRunning starts or restarts timing, pauseIfRunning folds the current span into the stored
 * total and stops, and takeElapsed returns the total so far, then resets it to zero while a
 * running timer keeps going. No entry is removed by this class.
 */
package room.activity;

import android.os.SystemClock;

import io.garbebex.valtara.component.live.v1_dependent.RoomActivityTracker;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RoomActivityTimer {
    public final ArrayList<TrackedEntry> entries;

    public RoomActivityTimer() {
        this.entries = new ArrayList<>();
    }

    /**
     * Example: started at 1000 ms and taken at 4000 ms, the total becomes 4000 - 1000 + 0 = 3000,
     * the span restarts at 4000, and 3000 is returned, leaving 0. An unknown value returns 0.
     */
    public final long takeElapsed(final RoomActivityTracker.TrackedValue trackedValue) {
        TrackedEntry entry = null;
        for (final TrackedEntry candidate : this.entries) {
            if (candidate.trackedValue == trackedValue) {
                entry = candidate;
                break;
            }
        }
        long elapsed = 0L;
        if (entry != null) {
            AtomicBoolean running = entry.running;
            if (running.get()) {
                long startedAt = entry.startedAtMillis;
                long accumulated = entry.accumulatedMillis;
                entry.accumulatedMillis = SystemClock.elapsedRealtime() - startedAt + accumulated;
                entry.startedAtMillis = SystemClock.elapsedRealtime();
                running.set(true);
            }
            elapsed = entry.accumulatedMillis;
            // Resetting here means each stretch of time is reported by one call only.
            entry.accumulatedMillis = 0L;
        }
        return elapsed;
    }

    /**
     * Stops timing a running value; the time collected so far stays for the next takeElapsed. A
     * value that is not running is left as it is.
     */
    public final void pauseIfRunning(final RoomActivityTracker.TrackedValue trackedValue) {
        for (final TrackedEntry entry : this.entries) {
            if (entry.trackedValue == trackedValue && entry.running.get()) {
                entry.accumulatedMillis = SystemClock.elapsedRealtime() - entry.startedAtMillis + entry.accumulatedMillis;
                entry.running.set(false);
                return;
            }
        }
    }

    /**
     * Reusing a found entry keeps its stored total; if it was already running, the time since its
     * last start is not added to the total, as only startedAtMillis is reset.
     */
    public final void markRunning(final RoomActivityTracker.TrackedValue trackedValue) {
        TrackedEntry existing = null;
        for (final TrackedEntry candidate : this.entries) {
            if (candidate.trackedValue == trackedValue) {
                existing = candidate;
                break;
            }
        }
        if (existing != null) {
            existing.startedAtMillis = SystemClock.elapsedRealtime();
            existing.running.set(true);
        } else {
            final TrackedEntry created = new TrackedEntry(trackedValue);
            created.startedAtMillis = SystemClock.elapsedRealtime();
            created.running.set(true);
            this.entries.add(created);
        }
    }
}
