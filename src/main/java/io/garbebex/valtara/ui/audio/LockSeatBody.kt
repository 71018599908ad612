/*
 * Suspends until the room manager locks or unlocks the given seat, returning its result.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.domain.entity.RoomSeat

internal suspend fun CylaRaViewModel.lockSeatBody(seat: RoomSeat, locked: Boolean) = roomManager.setSeatLocked(seat, locked)
