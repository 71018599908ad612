/*
 * When invoked, shows a new PermissionSettingsDialog through the fragment's child fragment manager
 * with the given message and both trailing arguments null.
 */
package io.garbebex.valtara.ui.video

import app.astro.dialogs.PermissionSettingsDialog

internal class PermissionsErrorLambda(private val fragment: VideoRoomFragment, private val message: String) : Function0<Unit> {
  override fun invoke() {
    val permissionSettingsDialog = PermissionSettingsDialog()
    val childFragmentManager = fragment.childFragmentManager
    permissionSettingsDialog.showPermissionDialog(childFragmentManager, message, null, null)
  }
}
