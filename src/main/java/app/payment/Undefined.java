/*
 * A singleton result case for an undefined payment state; every instance of this final class
 * equals every other and hashes to one constant.
 */
package app.payment;

import history.HistoryItemRenderer;

public final class Undefined extends HistoryItemRenderer {
    public static final Undefined INSTANCE = new Undefined();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Undefined)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1368807461;
    }

    @Override
    public final String toString() {
        return "Undefined";
    }
}
