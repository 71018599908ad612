/*
 * Stores the result of leaving the room in isLeaving, set only once leaveRoom returns.
 */
package io.garbebex.valtara.ui.audio

internal suspend fun CylaRaViewModel.updateLeavingStateBody() = uiState.isLeaving.set(getRoomManager().leaveRoom())
