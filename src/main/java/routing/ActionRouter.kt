package routing

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.orderhistory.OrderList
import io.garbebex.app.R
import io.history.internal.ui.order.component.HistoryType

/** Where the web view builder keeps the context it was created with (AwesomeWebView.Builder's init). */
object ActionRouter {
    @JvmField var context: Context? = null

    /**
     * The frame of a missed-history page ([type] says which): [content] (the list) inside a scaffold, back
     * handed to [onBack]. While the list is empty it shows the first load's progress, else the error message
     * with a retry ([onRefresh]), or the empty text with the date filter's action: clear it ([onClearFilter])
     * when one is set, else open the filter sheet ([onFilterClick]).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scaffold(
        orderList: OrderList<*>,
        onRefresh: () -> Unit,
        onFilterClick: () -> Unit,
        onBack: () -> Unit,
        onClearFilter: () -> Unit,
        type: HistoryType,
        content: @Composable (PaddingValues) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            BackHandler(onBack = onBack)
            Scaffold(contentWindowInsets = WindowInsets(0, 0, 0, 0)) { padding ->
                Box(Modifier.fillMaxSize()) {
                    content(padding)
                    if (orderList.items.isEmpty()) {
                        if (orderList.isPaginating) {
                            CircularProgressIndicator(Modifier.align(Alignment.Center))
                        } else {
                            Column(
                                Modifier.align(Alignment.Center).padding(24.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                val text = orderList.message.ifEmpty {
                                    stringResource(
                                        if (type == HistoryType.Call) R.string.missed_history_empty_calls
                                        else R.string.missed_history_empty_chats
                                    )
                                }
                                Text(text, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                                when {
                                    orderList.message.isNotEmpty() -> TextButton(onClick = onRefresh) {
                                        Text(stringResource(R.string.missed_history_retry))
                                    }
                                    orderList.dateRange != null -> TextButton(onClick = onClearFilter) {
                                        Text(stringResource(R.string.missed_history_filter_clear))
                                    }
                                    else -> TextButton(onClick = onFilterClick) {
                                        Text(stringResource(R.string.missed_history_filter))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
