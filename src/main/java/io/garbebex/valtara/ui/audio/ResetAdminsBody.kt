/*
 * Calls the room manager's token refresh and returns its result.
 */
package io.garbebex.valtara.ui.audio

internal suspend fun CylaRaViewModel.resetAdminsBody() = roomManager.refreshToken()
