/*
 * Shared singleton whose marks carry MonotonicClock's elapsed nanoseconds, so every mark is
 * relative to that class's load.
 */
package time;

public final class SystemTimeSource implements TimeSource {

    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public final TimeMark mark() {
        return new TimeMark(MonotonicClock.elapsedNanos());
    }

    @Override
    public final String toString() {
        int zero = MonotonicClock.ZERO;
        return "TimeSource(System.nanoTime())";
    }
}
