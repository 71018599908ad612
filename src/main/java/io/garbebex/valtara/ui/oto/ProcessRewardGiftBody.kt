/*
 * Turns the session's current room into a RoomShort built around its owner and hands it, with the
 * given asset, to processRewardGift. When getRoom returns null, nothing is built and
 * processRewardGift is never called.
 */
package io.garbebex.valtara.ui.oto

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomOwner
import io.valtara.domain.entity.room.RoomParticipantAvailability
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomState
import io.valtara.domain.entity.room.RoomType

suspend fun SelveRenViewModel.processRewardGiftBody(
        asset: RoomAsset, 
    ) {
        callSession.getRoom()?.let{ room ->
            val userId = room.contentOwner.userId
            val name = room.contentOwner.name
            val photo = room.contentOwner.photo
            
            // A minimal RoomShort built from the room owner: private, free and active, in video
            // mode, with the remaining text and list fields empty.
            val roomShort = RoomShort(
                room.id,
                name,
                RoomPrivacy.Private,
                RoomType.FREE,
                photo,
                2,
                "",
                RoomState.ACTIVE,
                "",
                "",
                RoomOwner(
                    userId,
                    name,
                    photo,
                    "",
                    "",
                    "",
                    "",
                    "",
                    emptyList(),
                    RoomParticipantAvailability.Online,
                    null,
                    "",
                    emptyList(),
                    emptyList(),
                    false,
                ),
                emptyList(),
                mediaType = RoomMediaType.Video,
            )
            // The asset passes through unchanged; only the room is synthesized here.
            processRewardGift(roomShort, asset)
        }
        
    }
