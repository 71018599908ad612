/*
 * Waits 400 ms, then sets seatCloseEvent to true.
 */
package io.garbebex.valtara.ui.audio

import kotlinx.coroutines.delay

internal suspend fun CylaRaViewModel.postSeatTableVisibleEventBody() {
    delay(400)
    seatCloseEvent.setValue(true)
}
