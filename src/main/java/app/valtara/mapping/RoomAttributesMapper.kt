/*
 * Turns a socket room-attributes payload into RoomAttributes. Status strings go through
 * RoomStatusParser, the state goes through the RoomState enum, and the optional battle block
 * becomes a BillingClient that describes the opponent room.
 */
package app.valtara.mapping

import app.liveroom.event.RoomAttributes
import io.garbebex.network.entity.rooms.socket.RAltRoomAttributes
import io.valtara.domain.entity.room.RoomState
import battle.BillingClient
import java.util.Locale

class RoomAttributesMapper {

    fun toRoomAttributes(
        model: RAltRoomAttributes
    ): RoomAttributes {
        // Unknown state names fall back to NOTACTIVE; a missing state stays null
        val state = model.roomState?.let {
            // valueOf throws on unknown names, and runCatching turns that into NOTACTIVE.
            // Locale.ENGLISH keeps uppercasing independent of the device locale, so "notactive"
            // gives NOTACTIVE.
            runCatching {
                RoomState.valueOf(it.uppercase(Locale.ENGLISH))
            }.getOrDefault(RoomState.NOTACTIVE)
        }

        val battleAttribute = model.battleAttributes?.let {
            val status = RoomStatusParser.parseRoomStatus(it.opponentTempRoomStatus)
            when {
                // The opponent is described only when opponentRoomId is present. Battle attributes
                // without it give null, the same as having no battle block.
                it.opponentRoomId != null -> BillingClient(
                    id = it.opponentRoomId!!,
                    status = status,
                    thumbnail = it.opponentPhoto,
                    playbackUrl = it.opponentPlayUrl,
                    ownerCameraOn = it.isOwnerCameraOn
                )
                else -> null
            }
        }

        return RoomAttributes(
            roomId = model.roomId.orEmpty(),
            roomStatus = RoomStatusParser.parseRoomStatus(model.roomStatus),
            roomState = state,
            battleAttributes = battleAttribute,
            isOwnerCameraOn = model.isOwnerCameraOn
        )
    }
}
