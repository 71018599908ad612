/*
 * Immutable balance result for a balance that is too low, holding only a consumed flag and
 * compared by that flag alone.
 */
package app.games.lobby;

public final class LowBalance extends BalanceStatus {
    public final boolean consumed;

    public LowBalance(boolean consumed) {
        this.consumed = consumed;
    }

    /**
     * Leaves this instance unchanged and returns a new one with the flag true.
     */
    public BalanceStatus markConsumed() {
        return new LowBalance(true);
    }

    public boolean isConsumed() {
        return this.consumed;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LowBalance)) return false;
        final LowBalance other = (LowBalance) o;
        if (this.consumed != other.consumed) return false;
        return true;
    }

    public int hashCode() {
        // Same values as Boolean.hashCode: a consumed instance hashes to 1231 and an unconsumed
        // one to 1237.
        return this.consumed ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return com.google.android.recaptcha.internal.a_2.s(new StringBuilder("LowBalance(consumed="), ")", this.consumed);
    }

}
