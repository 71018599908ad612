/*
 * Timer event carrying the time left when an alert fires. Equality, hashing and toString all go
 * through DurationUtils on leftTime, so two alerts are equal exactly when DurationUtils.isEqual
 * accepts their leftTime values.
 */
package timer.model;

import time.DurationUtils;

/**
 * Alert event of the timer.
 *
 * @property leftTime How much time is left
 */
public final class Alert extends TimerEvent {
    public final long leftTime;

    public Alert(long leftTime) {
        this.leftTime = leftTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Alert)) return false;

        Alert alert = (Alert) o;

        if (!DurationUtils.isEqual(leftTime, alert.leftTime)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = DurationUtils.hashOf(leftTime);
        return result;
    }

    @Override
    public String toString() {
        return "Alert(leftTime=" + DurationUtils.format(leftTime) + ")";
    }
}
