/*
 * Stores the order list, the enabled flag, both callbacks and the changed flags. On invoke it
 * casts the first argument to a Composer and passes everything on to
 * MissingHistoryComposablesKt.missingHistoryDetails, and it ignores the second argument.
 */
package app.history.ui;

import VA.q_2;

import kB.n;

import kotlin.jvm.functions.Function1;

import app.orderhistory.OrderList;

import io.history.internal.ui.order.missing.MissingHistoryComposablesKt;

/**
 * The restart of missingHistoryDetails (the missed-history date filter sheet) with the same arguments.
 */
public final class HistoryContentLambda implements n {
    public final boolean enabled;
    public final int changedFlags;
    public final Function1 onBack;
    public final Function1 onRetry;
    public final OrderList state;
    public final int variant;

    public HistoryContentLambda(OrderList orderList, boolean enabled, Function1 onRetry, Function1 onBack, int changedFlags, int variant) {
        this.variant = variant;
        this.state = orderList;
        this.enabled = enabled;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    private Object invokeMissingContent(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // changedFlags | 1 forces the lowest bit on before the value goes through k0.b.N, so that
        // bit is set whatever the caller stored; stored 4 becomes 5, for example.
        int flags = k0.b.N(changedFlags | 1);
        MissingHistoryComposablesKt.missingHistoryDetails(state, enabled, onRetry, onBack, composer, flags);
        return q_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invokeMissingContent(obj, obj2);
    }
}
