/*
 * App-check state for a blocked retry. It holds the failure and the time the block ends, which is
 * compared against System.currentTimeMillis.
 */
package state2;

import appcheck.AppCheckState;

public final class RetryNotAllowedState extends AppCheckState {
    public final Throwable throwable;
    public final long unblockTime;

    public RetryNotAllowedState(Throwable throwable, long unblockTime) {
        this.throwable = throwable;
        this.unblockTime = unblockTime;
    }

    @Override
    public final String toString() {
        // Reads the clock twice, so the two times can differ slightly. With unblockTime 5000 and a
        // clock of 3000 the remaining time is 2000, and it turns negative once the block has
        // passed.
        return "RetryNotAllowed: error: [" + this.throwable.getMessage() + "], current time: [" + System.currentTimeMillis() + "], unblock time: [" + this.unblockTime + "]left time in block: [" + (this.unblockTime - System.currentTimeMillis()) + "]";
    }
}
