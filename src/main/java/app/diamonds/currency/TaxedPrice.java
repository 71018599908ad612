/*
 * Immutable pair of int tax and price with value equality: two instances are equal only when both
 * fields match.
 */
package app.diamonds.currency;

import com.google.android.recaptcha.internal.a_2;

public final class TaxedPrice {
    public final int tax;
    public final int price;

    public TaxedPrice(int tax, int price) {
        this.tax = tax;
        this.price = price;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxedPrice)) {
            return false;
        }
        TaxedPrice extra = (TaxedPrice) other;
        int otherTax = extra.tax;
        return this.tax == otherTax && this.price == extra.price;
    }

    public int hashCode() {
        // Integer.hashCode of an int is the int itself, so tax 5 and price 100 give 5*31+100 =
        // 255.
        int result = Integer.valueOf(this.tax).hashCode();
        return result * 31 + Integer.valueOf(this.price).hashCode();
    }

    public String toString() {
        // a_2.q receives the builder, the price and the closing text.
        return a_2.q(new StringBuilder("Extra(tax=").append(this.tax).append(", price="), this.price, ")");
    }
}
