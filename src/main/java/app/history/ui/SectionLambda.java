package app.history.ui;

import VA.q_2;

import kB.n;

import orderstate.OrderState;

import historyitems.OrderHistoryItem;
import historyitems.MissingHistoryItem;

import io.history.internal.ui.order.history.HistoryComposablesKt;
import io.history.internal.ui.order.missing.MissingHistoryComposablesKt;

/**
 * Draws one list entry. Variant 0 draws an order history item, and any other value draws the
 * missing-history header.
 */
public final class SectionLambda implements n {
    public final boolean enabled;
    public final Object item;
    public final kB.a_2 onClick;
    public final OrderState paymentType;
    public final boolean selected;
    public final int variant;

    /**
     * item must be an OrderHistoryItem for variant 0 and a MissingHistoryItem otherwise. A
     * mismatch is not caught here; it only surfaces as a ClassCastException when invoke runs.
     */
    public SectionLambda(Object item, OrderState orderState, boolean enabled, boolean selected, kB.a_2 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.item = item;
        this.paymentType = orderState;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
    }

    private Object invokeHistoryItem(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = k0.b.N(1);
        boolean selected = this.selected;
        kB.a_2 onClick = this.onClick;
        HistoryComposablesKt.historyItem((OrderHistoryItem) this.item, this.paymentType, this.enabled, selected, onClick, composer, flags);
        return q_2.a;
    }

    private Object invokeMissingHeader(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = k0.b.N(1);
        boolean selected = this.selected;
        kB.a_2 onClick = this.onClick;
        MissingHistoryComposablesKt.missingHistoryHeader((MissingHistoryItem) this.item, this.paymentType, this.enabled, selected, onClick, composer, flags);
        return q_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the same paymentType, enabled, selected and onClick values, so only
        // the item type differs.
        switch (variant) {
            case 0:
                return invokeHistoryItem(obj, obj2);
            default:
                return invokeMissingHeader(obj, obj2);
        }
    }
}
