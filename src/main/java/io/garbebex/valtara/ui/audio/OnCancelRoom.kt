/*
 * Cancels the current room through the view model's room manager.
 */
package io.garbebex.valtara.ui.audio

internal fun CylaRaFragment.onCancelRoom()
{
    audioViewModel.roomManager.cancel()
}
