package io.garbebex.valtara.ui.home.dm.category

import kotlinx.coroutines.channels.SendChannel
import location.model.DeviceLocation

/** Forwards the stored location updates to the channel. */
internal suspend fun PaidChatCategoryViewModel.collectLastApiLocation(channel: SendChannel<DeviceLocation?>) {
    // Null locations are forwarded too, and send suspends collection while the channel is full.
    locationPreferences.locationFlow().collect {
        channel.send(it)
    }
}
