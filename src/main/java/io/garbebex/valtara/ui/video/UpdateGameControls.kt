/*
 * Passes the timed item and page mode to updateCarRace, and does nothing if either one is unset.
 */
package io.garbebex.valtara.ui.video

internal suspend fun VideoRoomViewModel.updateGameControls() {
        val currentMode = pageModeLiveData.value ?: return

        val timedItem = timedLiveData.value ?: return

        roomLiveState.updateCarRace(timedItem, currentMode)
    }
