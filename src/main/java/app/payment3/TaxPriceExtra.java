/*
 * Immutable pair of int tax and price, with value-based equals, hashCode and toString.
 */
package app.payment3;

public final class TaxPriceExtra {
    public final int tax;
    public final int price;

    public TaxPriceExtra(int tax, int price) {
        this.tax = tax;
        this.price = price;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Extra(tax=");
        builder.append(this.tax);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so tax 2 and price 10 hash to 2*31+10 = 72.
        return Integer.hashCode(this.tax) * 31 + Integer.hashCode(this.price);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TaxPriceExtra)) {
            return false;
        } else {
            TaxPriceExtra typed = (TaxPriceExtra) other;
            if (this.tax != typed.tax) {
                return false;
            } else {
                // Equal only when both tax and price match.
                return this.price == typed.price;
            }
        }
    }
}
