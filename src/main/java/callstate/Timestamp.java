/*
 * CallEvent subtype holding a primitive long timestampMillis, so the value can never be null.
 */
package callstate;

public final class Timestamp extends CallEvent {

    public final long timestampMillis;

    public Timestamp(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }

}
