/*
 * A value result carrying today's revenue as a float, with equality and hashing derived from that
 * float alone.
 */
package app.today;

import action.AstroRevokeAction;

public final class TodayRevenue extends AstroRevokeAction {
    public final float revenue;

    public TodayRevenue(float revenue) {
        this.revenue = revenue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TodayRevenue)) return false;
        // Float.compare makes NaN equal NaN and keeps 0.0 and -0.0 apart, which matches hashCode
        // built from floatToIntBits.
        return Float.compare(this.revenue, ((TodayRevenue) o).revenue) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.revenue);
    }

    @Override
    public final String toString() {
        return "Today(revenue=" + this.revenue + ")";
    }
}
