/*
 * One class serves two composable calls, chosen by variant. Variant 0 calls
 * HistoryComposablesKt.historyScreen, and variant 1 calls a_2.l in the pdfviewer compose package.
 * Each constructor puts its own arguments into the same shared Object fields, so what a field
 * holds depends on variant. invoke casts the fields back to the types of the matching path, and a
 * field set by the other constructor would fail with ClassCastException.
 */
package app.history.ui;

import VA.q_2;

import D0.u_2;

import W0.O_2;

import android.content.Context;

import kB.k_2;
import kB.n;

import app.orderhistory.OrderList;

import orderstate.OrderState;

import s5.F_2;

import io.history.internal.ui.order.history.HistoryComposablesKt;

public final class ScreenContentLambda implements n {
    /**
     * Holds the lazy list state for variant 0 and the w0.k_2 argument for variant 1.
     */
    public final Object lazyListState;
    /**
     * Holds the k_2 action callback for variant 0 and the u_2 argument for variant 1.
     */
    public final Object onAction;
    public final kB.a_2 onDismiss;
    public final Object paymentState;
    public final Object screenState;
    public final String title;
    public final int variant;
    /**
     * Holds the Android Context for variant 0 and the second content slot for variant 1.
     */
    public final Object context;
    /**
     * Holds the O_2 value for variant 0 and the first content slot for variant 1.
     */
    public final Object layoutState;

    /**
     * Sets variant to 0. The flags argument is not stored, so invokeHistoryScreen uses a fixed
     * value instead.
     */
    public ScreenContentLambda(OrderList orderList, androidx.compose.foundation.lazy.f_2 lazyListState, OrderState orderState, k_2 onAction, O_2 layoutState, String title, Context context, kB.a_2 onDismiss, int flags) {
        this.variant = 0;
        this.screenState = orderList;
        this.lazyListState = lazyListState;
        this.paymentState = orderState;
        this.onAction = onAction;
        this.layoutState = layoutState;
        this.title = title;
        this.context = context;
        this.onDismiss = onDismiss;
    }

    /**
     * Sets variant to 1 and reuses the shared fields: the modifier goes to lazyListState,
     * colorDefaults to onAction, and the two slots to layoutState and context.
     */
    public ScreenContentLambda(s5.g_2 pdfDocument, String title, w0.k_2 modifier, F_2 pdfPaymentState, kB.a_2 onDismiss, u_2 colorDefaults, androidx.compose.runtime.internal.a_2 firstSlot, androidx.compose.runtime.internal.a_2 secondSlot, int flags) {
        this.variant = 1;
        this.screenState = pdfDocument;
        this.title = title;
        this.lazyListState = modifier;
        this.paymentState = pdfPaymentState;
        this.onDismiss = onDismiss;
        this.onAction = colorDefaults;
        this.layoutState = firstSlot;
        this.context = secondSlot;
    }

    private Object invokeHistoryScreen(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The number passed to k0.b.N is constant, because this constructor keeps no caller flags.
        int flags = k0.b.N(12582913);
        Context context = (Context) this.context;
        kB.a_2 onDismiss = this.onDismiss;
        HistoryComposablesKt.historyScreen((OrderList) this.screenState, (androidx.compose.foundation.lazy.f_2) this.lazyListState, (OrderState) this.paymentState, (k_2) this.onAction, (O_2) this.layoutState, this.title, context, onDismiss, composer, flags);
        return q_2.a;
    }

    private Object invokePdfViewer(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The constant here differs from the history path, and neither depends on the
        // constructor's flags argument.
        int flags = k0.b.N(9);
        androidx.compose.runtime.internal.a_2 secondSlot = (androidx.compose.runtime.internal.a_2) this.context;
        com.acutecoder.pdfviewer.compose.ui.a_2.l((s5.g_2) this.screenState, this.title, (w0.k_2) this.lazyListState, (F_2) this.paymentState, this.onDismiss, (u_2) this.onAction, (androidx.compose.runtime.internal.a_2) this.layoutState, secondSlot, composer, flags);
        return q_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the two constructors set variant, to 0 or 1; any value other than 0 takes the PDF
        // path.
        switch (variant) {
            case 0:
                return invokeHistoryScreen(obj, obj2);
            default:
                return invokePdfViewer(obj, obj2);
        }
    }
}
