/*
 * Relays each value of the stored location flow, null included, into the channel, and suspends
 * whenever the channel cannot accept it yet.
 */
package io.garbebex.valtara.ui.home.dm.category

import kotlinx.coroutines.channels.SendChannel
import location.model.DeviceLocation

/** Forwards location updates to the channel. */
internal suspend fun PaidChatCategoryViewModel.collectLocationUpdates(
    channel: SendChannel<DeviceLocation?>
) {
    locationPreferences.locationFlow().collect {
        channel.send(it)
    }
}
