/*
 * Models a game room player as a parcelable RoomMember, whose avatarUrl is served from photo.
 */
package io.valtara.domain.entity.room.game

import android.os.Parcelable
import io.valtara.domain.entity.RoomMember
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameMember(
    override val userId: String,
    override val name: String,
    val photo: String,
    val country: String,
    val level: Int,
    val gender: String,
    val isReady: Boolean
): Parcelable, RoomMember {

    override val avatarUrl: String get() = photo

    /**
     * This is a fixed value for every game member, whatever its fields hold.
     */
    override val memberId get() = ""
}
