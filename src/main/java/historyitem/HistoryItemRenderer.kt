package historyitem

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import orderstate.OrderState
import java.util.Date

/** The day header of the missed-history lists. */
object HistoryItemRenderer {
    /** The day of [time] (epoch milliseconds) as the date helper [state] formats it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(modifier: Modifier, time: Long, state: OrderState, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(
                text = state.formatter.format(Date(time)),
                modifier = modifier,
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
