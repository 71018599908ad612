/*
 * Opens the members dialog for the current room. Hosts get the admin dialog with their own
 * participant, others the audience dialog. Without a room, nothing opens.
 */
package io.garbebex.valtara.ui.audio

import app.liveroom.navargs.MembersAdminDialogArgs
import app.liveroom.navargs.MembersAudienceDialogArgs
import app.support.utils.AppUtils

internal suspend fun CylaRaFragment.roomMembersCoroutine() {
    val room = audioViewModel.getCurrentRoom() ?: return
    val directions = if (audioViewModel.roomManager.isHost()) {
        MembersAdminDialogArgs(room, audioViewModel.getParticipant())
    } else {
        MembersAudienceDialogArgs(room)
    }
    AppUtils.navigate(this, directions, 6)
}
