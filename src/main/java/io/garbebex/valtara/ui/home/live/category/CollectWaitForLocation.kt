package io.garbebex.valtara.ui.home.live.category

import kotlinx.coroutines.channels.Channel

/**
 * Forwards whether a saved location is present to [collectorChannel].
 *
 * @param collectorChannel receives one value per location emission.
 */
internal suspend fun LiveCategoryViewModel.collectWaitForLocation(collectorChannel: Channel<Boolean>) {
    // Null locations are forwarded as false; send suspends until the channel accepts the value.
    locationPreferences.locationFlow().collect { location ->
        collectorChannel.send(location != null)
    }
}
