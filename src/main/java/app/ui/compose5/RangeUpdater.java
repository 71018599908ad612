package app.ui.compose5;

import filters.DateRange;

/**
 * Holds the current [DateRange] and the update callback.
 * Mode 0 takes the value as new start and moves a set end up to it when needed;
 * other modes take it as new end and move a set start down to it when needed.
 */
public final class RangeUpdater implements kB.k_2 {
    public final kB.k_2 onUpdate;
    public final DateRange range;
    public final int mode;

    public RangeUpdater(kB.k_2 onUpdate, DateRange range, int mode) {
        this.mode = mode;
        this.onUpdate = onUpdate;
        this.range = range;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing throws NullPointerException for a null value.
        Long start = (Long) obj;
        if (mode == 0) {
            invokeMode0((long) start);
        } else {
            invokeMode1((long) start);
        }
        return VA.q_2.a;
    }

    private void invokeMode0(long start) {
        DateRange current = range;
        long currentEnd = current.end;
        // An end of 0 is kept. Example: end 0 with value 5 gives (5, 0); end 3 with value 5 gives
        // (5, 5).
        boolean shouldReplace = (currentEnd != 0) && (currentEnd < start);
        long newEnd = shouldReplace ? start : currentEnd;
        onUpdate.invoke(new DateRange(start, newEnd));
    }

    private void invokeMode1(long start) {
        DateRange current = range;
        long currentStart = current.start;
        // A start of 0 is kept. Example: start 10 with value 4 gives (4, 4); start 0 with value 4
        // gives (0, 4).
        boolean shouldReplace = (currentStart != 0) && (start < currentStart);
        long newStart = shouldReplace ? start : currentStart;
        onUpdate.invoke(new DateRange(newStart, start));
    }
}
