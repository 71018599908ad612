package io.garbebex.valtara.ui.home.live.category

import kotlinx.coroutines.channels.Channel

/**
 * Signals on [collectorChannel] whenever a saved location is emitted.
 */
internal suspend fun LiveCategoryViewModel.collectLastApiLocation(collectorChannel: Channel<Boolean>) {
    locationPreferences.locationFlow().collect { location ->
        location?.let {
            collectorChannel.send(true)
        }
    }
}
