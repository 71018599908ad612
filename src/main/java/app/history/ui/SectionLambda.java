package app.history.ui;

import VA.q_2;

import kB.n;

import kotlin.jvm.functions.Function0;

import app.orders.state.OrderState;

import history.MissedCall;

import io.history.internal.ui.order.missing.MissingHistoryComposablesKt;

/**
 * The restart of missingHistoryHeader (one missed-history day header) with the same arguments.
 */
public final class SectionLambda implements n {
    public final boolean enabled;
    public final Object item;
    public final Function0 onClick;
    public final OrderState paymentType;
    public final boolean selected;
    public final int variant;

    /**
     * item must be a MissedCall. A mismatch is not caught here; it only surfaces as a
     * ClassCastException when invoke runs.
     */
    public SectionLambda(Object item, OrderState orderState, boolean enabled, boolean selected, Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.item = item;
        this.paymentType = orderState;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
    }

    private Object invokeMissingHeader(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = k0.b.N(1);
        boolean selected = this.selected;
        Function0 onClick = this.onClick;
        MissingHistoryComposablesKt.missingHistoryHeader((MissedCall) this.item, this.paymentType, this.enabled, selected, onClick, composer, flags);
        return q_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invokeMissingHeader(obj, obj2);
    }
}
