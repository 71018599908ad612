/*
 * Composable content that places the order history list inside a pulltorefresh call. On invoke it
 * either skips the group when Compose reports that nothing changed, or it wraps the stored values
 * in a HistoryListContentLambda. It then passes that content, state.isRefreshing, onLoad and
 * pullRefreshState to pulltorefresh.b.a.
 */
package app.history.ui;

import VA.q_2;

import W0.O_2;

import android.content.Context;

import androidx.compose.foundation.layout.w;

import androidx.compose.runtime.MutableState;

import kB.k_2;
import kB.n;

import app.orderhistory.OrderList;

import orderstate.OrderState;

public final class PullRefreshLambda implements n {
    public final String title;
    public final kB.a_2 onLoad;
    public final androidx.compose.material3.pulltorefresh.d_2 pullRefreshState;
    public final androidx.compose.foundation.lazy.f_2 lazyListState;
    public final OrderState paymentState;
    public final k_2 onRefresh;
    public final O_2 layoutState;
    public final Context context;
    /**
     * Despite its name this holds a MutableState, which is passed unchanged to the list content.
     */
    public final MutableState modifier;
    public final OrderList state;

    public PullRefreshLambda(OrderList orderList, kB.a_2 onLoad, androidx.compose.material3.pulltorefresh.d_2 pullRefreshState, androidx.compose.foundation.lazy.f_2 lazyListState, OrderState orderState, k_2 onRefresh, O_2 layoutState, String title, Context context, MutableState holder) {
        this.state = orderList;
        this.onLoad = onLoad;
        this.pullRefreshState = pullRefreshState;
        this.lazyListState = lazyListState;
        this.paymentState = orderState;
        this.onRefresh = onRefresh;
        this.layoutState = layoutState;
        this.title = title;
        this.context = context;
        this.modifier = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The low two bits of the second argument carry the change state: obj2 = 6 gives 6 & 3 =
        // 2, so a skipping composer skips the group, while obj2 = 7 gives 3 and the content is
        // emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            w0.n fillModifier = androidx.compose.animation.f_2.a(w.c);
            OrderList state = this.state;
            // The refresh flag is read from the OrderList captured when this lambda was built.
            boolean isRefreshing = state.isRefreshing;
            // The inner content gets every stored value except onLoad and pullRefreshState, which
            // go only to the outer call.
            androidx.compose.runtime.internal.a_2 content = s0.e_2.b(1480640722, new HistoryListContentLambda(state, this.lazyListState, this.paymentState, this.onRefresh, this.layoutState, this.title, this.context, this.modifier), composer);
            androidx.compose.material3.pulltorefresh.b.a(isRefreshing, this.onLoad, fillModifier, this.pullRefreshState, null, null, content, composer, 1572864, 48);
        }
        return q_2.a;
    }
}
