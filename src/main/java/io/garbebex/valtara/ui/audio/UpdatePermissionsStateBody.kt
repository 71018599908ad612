/*
 * Stores the room manager's permission check result in permissionsGranted, set once the check
 * returns.
 */
package io.garbebex.valtara.ui.audio

internal suspend fun CylaRaViewModel.updatePermissionsStateBody() = uiState.permissionsGranted.set(getRoomManager().checkPermissions())
