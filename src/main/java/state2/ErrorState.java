/*
 * App-check state holding a failure and a long timestamp. Its text shows only the throwable's
 * message.
 */
package state2;

import appcheck.AppCheckState;

public final class ErrorState extends AppCheckState {
    public final Throwable throwable;
    public final long timestamp;

    public ErrorState(Throwable throwable, long timestamp) {
        this.throwable = throwable;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        // Calls getMessage directly, so the throwable must be non-null.
        return "Error: [" + this.throwable.getMessage() + "]";
    }
}
