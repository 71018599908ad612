/*
 * Lays out the rating section: a rating bar, the options that belong to the current value, and a
 * footer. They sit 32 dp apart in a column with 12 dp padding.
 */
package app.home.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.garbebex.valtara.ui.rating.RateOptions
import io.garbebex.valtara.ui.rating.RatingBar
import io.garbebex.valtara.ui.rating.RatingFooter
import callstate.RateItem
import app.review2.Review
import state.ScrollStateHolder

@Composable
fun RatingSection(
    state: Review,
    value: Float,
    onValueChange: (Float) -> Unit,
    onItemClick: (RateItem) -> Unit,
    scrollState: ScrollStateHolder
) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp)
    ) {
        val rateOptions = state.rateOptions
        val iterator: Iterator<RateItem> = rateOptions.iterator()

        val rateItems = ArrayList<RateItem>()

        // Keep the options for the chosen rating, deselect all others
        while (true) {

            if (!iterator.hasNext()) {
                break
            }
            val rateItem: RateItem = iterator.next()

            // This is exact float equality. A value of 4.0 keeps options rated 4.0 and leaves out
            // options rated 4.5.
            if (rateItem.rating == value) {
                rateItems.add(rateItem)
            } else {
                // This changes the option objects held in state while composing, so moving the bar
                // to another rating clears any selection made under the old one.
                rateItem.isSelected = false
            }
        }

        RatingBar(value, onValueChange)

        // When no option matches the value, RateOptions is not composed at all.
        if (!rateItems.isEmpty()) {
            RateOptions(rateItems, onItemClick)
        }

        RatingFooter(scrollState)
    }
}
