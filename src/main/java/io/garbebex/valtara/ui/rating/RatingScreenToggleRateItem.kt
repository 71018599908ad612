package io.garbebex.valtara.ui.rating

import callstate.RateItem
import kotlinx.coroutines.flow.update

/**
 * Toggles the selection state of a rating option.
 *
 * @param item The rating option item to toggle.
 */
fun RatingViewModel.toggleRateItem(item: RateItem) {
    ratingState.update { state ->
        state.copy(
            rateOptions = state.rateOptions.map {
                // Every item sharing item's id flips, so duplicate ids toggle together; all other
                // items keep their selection.
                if (it.id == item.id) RateItem(it.id, it.title, it.rating, !it.isSelected)
                else it
            }
        )
    }
}
