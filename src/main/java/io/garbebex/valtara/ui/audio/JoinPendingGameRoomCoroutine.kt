/*
 * Opens the public game join confirmation for the given room id.
 */
package io.garbebex.valtara.ui.audio

import app.liveroom.navargs.OpenJoinPublicGameConfirmationAction
import app.support.utils.AppUtils

internal fun CylaRaFragment.joinPendingGameRoomCoroutine(roomId: String) {
    val action = OpenJoinPublicGameConfirmationAction(roomId)
    AppUtils.navigate(this, action, 6)
}
