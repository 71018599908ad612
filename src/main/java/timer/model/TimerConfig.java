package timer.model;

import time.DurationUtils;

/**
 * Configuration for the state of the timer.
 *
 * @property timeLimit The session limit
 * @property sessionTime The session time
 * @property leftAlertTime The time left at which an alert is due
 * @property freeTimeLeft How much free time left
 * @property totalTimeLeft How much time is left in total
 */
public final class TimerConfig {
    public final long timeLimit;
    public final long sessionTime;
    public final long leftAlertTime;
    public final long freeTimeLeft;
    /**
     * Unlike the other fields this one is mutable, yet it feeds equals and hashCode. Changing it
     * while the object is a hash key makes that entry unreachable.
     */
    public long totalTimeLeft;

    public TimerConfig(long timeLimit, long sessionTime, long leftAlertTime, long freeTimeLeft,
            long totalTimeLeft) {
        this.timeLimit = timeLimit;
        this.sessionTime = sessionTime;
        this.leftAlertTime = leftAlertTime;
        this.freeTimeLeft = freeTimeLeft;
        this.totalTimeLeft = totalTimeLeft;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimerConfig)) return false;

        TimerConfig that = (TimerConfig) o;

        // All five fields must be equal under DurationUtils for two configs to match.
        if (!DurationUtils.isEqual(timeLimit, that.timeLimit)) return false;
        if (!DurationUtils.isEqual(sessionTime, that.sessionTime)) return false;
        if (!DurationUtils.isEqual(leftAlertTime, that.leftAlertTime)) return false;
        if (!DurationUtils.isEqual(freeTimeLeft, that.freeTimeLeft)) return false;
        if (!DurationUtils.isEqual(totalTimeLeft, that.totalTimeLeft)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Five hashes chain with multiplier 31. For example, field hashes 1, 2, 3, 4, 5 give
        // 986115; int overflow wraps.
        int result = DurationUtils.hashOf(timeLimit);
        result = 31 * result + DurationUtils.hashOf(sessionTime);
        result = 31 * result + DurationUtils.hashOf(leftAlertTime);
        result = 31 * result + DurationUtils.hashOf(freeTimeLeft);
        result = 31 * result + DurationUtils.hashOf(totalTimeLeft);
        return result;
    }

    @Override
    public String toString() {
        return "TimerConfig(timeLimit=" + DurationUtils
                .format(timeLimit) + ", sessionTime=" + DurationUtils
                .format(sessionTime) + ", leftAlertTime=" + DurationUtils
                .format(leftAlertTime) + ", freeTimeLeft=" + DurationUtils
                .format(freeTimeLeft) + ", totalTimeLeft=" + DurationUtils
                .format(totalTimeLeft) + ")";
    }
}
