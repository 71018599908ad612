/*
 * Bundles a RoomGiftRequest with the CallOwnerCheck store and RoomMessageFactory it is sent with,
 * as a DbUtil.
 */
package app.liveroom2

import app.audio.focus.RoomMessageFactory
import app.calls.CallOwnerCheck
import app.ui.support2.DbUtil
import io.garbebex.valtara.domain.entity.RoomGiftRequest

class RoomGiftAction(
    val store: CallOwnerCheck,
    val messagesFactory: RoomMessageFactory,
    val request: RoomGiftRequest
) : DbUtil(0)
