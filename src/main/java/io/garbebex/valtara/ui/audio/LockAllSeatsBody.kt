/*
 * Suspends until the room manager locks or unlocks every seat, returning its result.
 */
package io.garbebex.valtara.ui.audio

internal suspend fun CylaRaViewModel.lockAllSeatsBody(locked: Boolean) = roomManager.setAllSeatsLocked(locked)
