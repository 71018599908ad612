/*
 * A singleton result case for a failed payment; every instance of this final class equals every
 * other, and each hashes to the same constant.
 */
package app.payment;

import history.HistoryItemRenderer;

public final class PaymentFailed extends HistoryItemRenderer {
    public static final PaymentFailed INSTANCE = new PaymentFailed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentFailed)) {
            return false;
        }
        // The class is final, so the instanceof check already means the same class.
        return true;
    }

    @Override
    public final int hashCode() {
        return -680681746;
    }

    @Override
    public final String toString() {
        return "PaymentFailed";
    }
}
