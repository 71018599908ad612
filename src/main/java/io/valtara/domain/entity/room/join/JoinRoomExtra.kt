/*
 * Holds the extra context for joining a room as one of three parcelable variants, so it can be
 * passed between Android components.
 */
package io.valtara.domain.entity.room.join

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class JoinRoomExtra : Parcelable {

    /**
     * Battle is a plain class, so two instances with the same ids are still unequal.
     */
    @Parcelize
    class Battle(
        val battleId: String,
        val fallbackRoomId: String
    ) : JoinRoomExtra()

    @Parcelize
    data class GameRoom(
        val parentRoomId: String = ""
    ) : JoinRoomExtra()

    @Parcelize
    data object Nothing: JoinRoomExtra()
}
