/*
 * Reports the nanoseconds elapsed since class load, measured from the System.nanoTime value
 * captured during initialization.
 */
package time;

public abstract class MonotonicClock implements TimeSource {

    public static final int ZERO;

    public static final long startNanos = System.nanoTime();

    static {
        ZERO = 0;
    }

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
