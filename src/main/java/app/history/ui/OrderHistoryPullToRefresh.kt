/*
 * Supplies the content of a pull-to-refresh box for order history. On each composition it
 * remembers a refresh callback built from refreshState. It then passes that callback, with the
 * list state and the other fields, to OrderHistoryScreen.OrderListContent. The callback is created
 * once and kept by the composer across recompositions.
 */
package app.history.ui

import android.content.Context
import app.compose.functions.ContentFunction3
import app.compose.functions.Provider
import app.compose.functions.ValueCallback2
import app.compose2.DiamondPromoLambda
import app.orderhistory.OrderList
import app.orderstate.OrderState
import app.recycler.BaseRecyclerAdapter
import io.history.internal.ui.order.history.OrderHistoryScreen
import layout.RefreshBoxScope
import state.ComposerCache
import state.ValueHolder

class OrderHistoryPullToRefresh(
    val orders: OrderList,
    val listState: androidx.compose.foundation.lazy.LazyListState,
    val formatter: OrderState,
    val onItemClick: ValueCallback2,
    val navController: BaseRecyclerAdapter,
    val screenTitle: String,
    val context: Context,
    val refreshState: ValueHolder
) : ContentFunction3 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        p1 as RefreshBoxScope
        val composer = p2 as androidx.compose.runtime.Composer
        // p3 carries the changed-bits mask for this call, which is tested below.
        val intValue = (p3 as Number).toInt()
        // Skip recomposition when no inputs changed and the composer allows skipping
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The replace group keeps the remembered slot at a stable position, so
            // startReplaceGroup and endReplaceGroup must stay paired on this branch.
            composer.startReplaceGroup(-1430471104)
            var keyMemory = composer.rememberedValue()
            // ComposerCache.empty marks a slot that has not been filled yet, so the callback is
            // built only on the first composition and reused after that. Without this check,
            // OrderListContent would get a new onRefresh on every recomposition.
            if (keyMemory === ComposerCache.empty) {
                keyMemory = DiamondPromoLambda(refreshState, 19)
                composer.updateRememberedValue(keyMemory)
            }
            val onRefresh = keyMemory as Provider
            composer.endReplaceGroup()
            OrderHistoryScreen.OrderListContent(
                orders,
                listState,
                formatter,
                onItemClick,
                navController,
                screenTitle,
                context,
                onRefresh,
                composer,
                12582912
            )
        }
        return Unit
    }
}
