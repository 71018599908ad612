package io.garbebex.valtara.ui.oto.menu.arguments

import android.os.Parcelable
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.parcelize.Parcelize

/**
 * What the room menu sheet opens with: the current controls, the room, its media type and which
 * entries the menu shows.
 */
@Parcelize
data class RoomMenuArgument(
    val menuControls: RoomMenuControls,
    val roomId: String,
    val mediaType: RoomMediaType,
    val permissions: RoomMenuVisibilityPermissions
) : Parcelable
