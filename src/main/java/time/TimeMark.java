package time;

/**
 * A reading of a TimeSource: the nanoseconds it had counted when the mark was taken.
 */
public final class TimeMark {
    public final long reading;

    public TimeMark(long reading) {
        this.reading = reading;
    }
}
