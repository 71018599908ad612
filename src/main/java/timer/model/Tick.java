/*
 * Timer tick event holding the time left, the current tick and the free time left, all as longs.
 * equals, hashCode and toString each handle every field through DurationUtils, currentTick
 * included.
 */
package timer.model;

import time.DurationUtils;

/**
 * Tick event of the timer.
 *
 * @property timeLeft How much time is left
 * @property currentTick The current tick
 * @property freeTimeLeft How much free time is left
 */
public final class Tick extends TimerEvent {
    public final long timeLeft;
    public final long currentTick;
    public final long freeTimeLeft;

    public Tick(long timeLeft, long currentTick, long freeTimeLeft) {
        this.timeLeft = timeLeft;
        this.currentTick = currentTick;
        this.freeTimeLeft = freeTimeLeft;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tick)) return false;

        Tick tick = (Tick) o;

        // Two ticks are equal only when all three fields pass DurationUtils.isEqual.
        if (!DurationUtils.isEqual(timeLeft, tick.timeLeft)) return false;
        if (!DurationUtils.isEqual(currentTick, tick.currentTick)) return false;
        if (!DurationUtils.isEqual(freeTimeLeft, tick.freeTimeLeft)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The three field hashes are combined with multiplier 31 in the order timeLeft,
        // currentTick, freeTimeLeft, so reordering them would change the hashes.
        int result = DurationUtils.hashOf(timeLeft);
        result = 31 * result + DurationUtils.hashOf(currentTick);
        result = 31 * result + DurationUtils.hashOf(freeTimeLeft);
        return result;
    }

    @Override
    public String toString() {
        return "Tick(timeLeft=" + DurationUtils.format(timeLeft) + ", currentTick=" + DurationUtils
                .format(currentTick) + ", freeTimeLeft=" + DurationUtils.format(freeTimeLeft) + ")";
    }

}
