/*
 * Prepares the room state: binds roomComponent to null, refreshes manage rights, sets the race and
 * visibility flags, then subscribes to updates.
 */
package io.garbebex.valtara.ui.audio.options.more

import io.garbebex.featureconfig.entity.GarbebexFeature

internal suspend fun MoreActionsViewModel.startRoomState() {
    roomComponent.bind(null)
    MoreActionsViewModel.updateManageRoomState(this)
    moreEvents.setValue(featureConfig.isEnabled(GarbebexFeature.ROOM_GARBEBEX_RACE))
    roomEvents.setValue(true)
    subscribeForRoomEvents()
}
