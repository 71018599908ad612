/*
 * Immutable balance result for a failed verification, holding only a consumed flag; equality and
 * hashing depend on that flag alone.
 */
package app.games.lobby;

public final class BalanceVerificationError extends BalanceStatus {
    public final boolean consumed;

    public BalanceVerificationError(boolean consumed) {
        this.consumed = consumed;
    }

    /**
     * Leaves this instance as it is and returns a new one with the flag true, so it equals any
     * other consumed instance.
     */
    public BalanceStatus markConsumed() {
        return new BalanceVerificationError(true);
    }

    public boolean isConsumed() {
        return this.consumed;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BalanceVerificationError)) return false;
        final BalanceVerificationError other = (BalanceVerificationError) o;
        if (this.consumed != other.consumed) return false;
        return true;
    }

    /**
     * Uses the same values as Boolean.hashCode, 1231 for true and 1237 for false, so equal objects
     * hash alike.
     */
    public int hashCode() {
        return this.consumed ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return com.google.android.recaptcha.internal.a_2.s(new StringBuilder("BalanceVerificationError(consumed="), ")",
                this.consumed);
    }

}
