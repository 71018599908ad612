/*
 * A singleton result case for a successful payment; every instance of this final class equals
 * every other, and each shares one constant hash code.
 */
package app.payment;

import history.HistoryItemRenderer;

public final class PaymentSuccessful extends HistoryItemRenderer {
    public static final PaymentSuccessful INSTANCE = new PaymentSuccessful();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSuccessful)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -884607797;
    }

    @Override
    public final String toString() {
        return "PaymentSuccessful";
    }
}
