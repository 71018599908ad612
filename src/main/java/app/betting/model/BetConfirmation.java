/*
 * Immutable betting event that records a bet amount and a show flag, with value-based equality and
 * hashing over both fields.
 */
package app.betting.model;

public final class BetConfirmation extends BettingEvent {
    public final boolean show;
    public final int betAmount;

    public BetConfirmation(int betAmount,boolean show) {
        this.betAmount = betAmount;
        this.show = show;
    }

    @Override
    public final int hashCode() {
        // Uses the standard Boolean hash values 1231 for true and 1237 for false; for example,
        // amount 10 with show true gives 10 * 31 + 1231 = 1541.
        return (this.betAmount * 31) + (this.show ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BetConfirmation)) {
            return false;
        }
        BetConfirmation other3 = (BetConfirmation) other;
        // Two confirmations are equal only when the amount and the show flag both match.
        return this.betAmount != other3.betAmount ? false : this.show == other3.show;
    }

    @Override
    public final String toString() {
        return com.google.android.recaptcha.internal.a_2.s(new StringBuilder("BetConfirmation(betAmount=").append(this.betAmount)
                .append(", show="), ")", this.show);
    }
}
