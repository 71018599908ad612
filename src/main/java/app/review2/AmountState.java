/*
 * Holds a session amount and a gift amount as boxed floats, and compares them by value in both
 * fields.
 */
package app.review2;

public final class AmountState {
    public final Float session;
    public final Float gift;

    public AmountState(Float session, Float gift) {
        this.session = session;
        this.gift = gift;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof AmountState)) {
                return false;
            } else {
                AmountState other = (AmountState) object;
                // Both fields must be non-null, because equals and hashCode call methods on them
                // and would throw NullPointerException otherwise.
                if (!this.session.equals(other.session)) {
                    return false;
                } else {
                    if (!this.gift.equals(other.gift)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Float.equals compares bit patterns, so 0.0f and -0.0f differ here and two NaN values
        // match; hashCode agrees with that.
        int result = this.session.hashCode();
        result = result * 31 + this.gift.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "AmountState(session=" + this.session + ", gift=" + this.gift + ")";
    }
}
