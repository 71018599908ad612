/*
 * Immutable Timed value that pairs a timestamp with a duration. Equality and hashing use both
 * longs, and toString prints them under the label "Active".
 */
package app.timing;


public final class ActiveTimespan extends Timed {
    public final long duration;

    public final long timestamp;

    public ActiveTimespan(long timestamp, long duration) {
        this.timestamp = timestamp;
        this.duration = duration;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof check accepts only ActiveTimespan objects, and
        // null fails it.
        if (!(obj instanceof ActiveTimespan)) {
            return false;
        }
        ActiveTimespan activeTimespan = (ActiveTimespan) obj;
        return this.timestamp == activeTimespan.timestamp && this.duration == activeTimespan.duration;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long timestamp = this.timestamp;
        long duration = this.duration;
        // Each long is folded to an int by XORing its high and low halves. Timestamp 1 with
        // duration 2 gives 1*31+2 = 33, while timestamp 4294967297 folds to 0.
        return (((int) (timestamp ^ (timestamp >>> 32))) * 31) + ((int) (duration ^ (duration >>> 32)));
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Active(timestamp=");
        sb.append(this.timestamp);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(")");
        return sb.toString();
    }
}
