/*
 * Carries the id and RoomMediaType of a game's parent room, so both travel together as one
 * Parcelable.
 */
package io.garbebex.games.domain.entity

import android.os.Parcelable
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameExtra(
    val parentRoomId: String,
    val parentRoomMediaType: RoomMediaType
) : Parcelable
