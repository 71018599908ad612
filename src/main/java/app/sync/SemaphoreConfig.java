/*
 * Semaphore tuning values and marker objects, all fixed once at class load. The two sizes come
 * from SystemProps.readInt with the named kotlinx.coroutines.semaphore properties. SEGMENT_SIZE
 * sets the slot count of each SemaphoreSegment, which writes CANCELLED into a slot when its waiter
 * is cancelled.
 */
package app.sync;

import lockfree.Marker;
import lockfree.SystemProps;

public abstract class SemaphoreConfig {

    public static final int MAX_SPIN_CYCLES;
    public static final int SEGMENT_SIZE;
    public static final Marker PERMIT;
    public static final Marker TAKEN;
    public static final Marker BROKEN;
    public static final Marker CANCELLED;

    static {
        MAX_SPIN_CYCLES = SystemProps.readInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        PERMIT = new Marker("PERMIT", 0);
        TAKEN = new Marker("TAKEN", 0);
        BROKEN = new Marker("BROKEN", 0);
        CANCELLED = new Marker("CANCELLED", 0);
        SEGMENT_SIZE = SystemProps.readInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}
