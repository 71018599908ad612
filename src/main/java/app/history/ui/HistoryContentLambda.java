package app.history.ui;

import VA.q_2;

import kB.k_2;
import kB.n;

import app.orderhistory.OrderList;

import io.history.internal.ui.order.history.HistoryComposablesKt;
import io.history.internal.ui.order.missing.MissingHistoryComposablesKt;

/**
 * One class serves two composables: variant 0 draws historyContent, and any other value draws
 * missingHistoryContent with the same arguments.
 */
public final class HistoryContentLambda implements n {
    public final boolean enabled;
    public final int changedFlags;
    public final k_2 onBack;
    public final k_2 onRetry;
    public final OrderList state;
    public final int variant;

    public HistoryContentLambda(OrderList orderList, boolean enabled, k_2 onRetry, k_2 onBack, int changedFlags, int variant) {
        this.variant = variant;
        this.state = orderList;
        this.enabled = enabled;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    private Object invokeHistoryContent(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Bit 0 is always set in the flags handed to k0.b.N, whatever changedFlags holds. For
        // example, 6 becomes 7.
        int flags = k0.b.N(changedFlags | 1);
        HistoryComposablesKt.historyContent(state, enabled, onRetry, onBack, composer, flags);
        return q_2.a;
    }

    private Object invokeMissingContent(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = k0.b.N(changedFlags | 1);
        MissingHistoryComposablesKt.missingHistoryContent(state, enabled, onRetry, onBack, composer, flags);
        return q_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0, including negative values, falls to the missing-history
        // content.
        switch (variant) {
            case 0:
                return invokeHistoryContent(obj, obj2);
            default:
                return invokeMissingContent(obj, obj2);
        }
    }
}
