/*
 * Collects engine.filterUpdates forever and refreshes the filter list on each emission. It returns
 * only when its coroutine is cancelled.
 */
package io.garbebex.valtara.ui.beautification.pager.content

class FilterUpdatesCollection(
    private val viewModel: RoomBeautificationFilterViewModel
) {

    suspend operator fun invoke(): Nothing = viewModel.run {
        engine.filterUpdates
            .collect {
                updateFilterList()
            }
    }
}
