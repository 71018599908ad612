package app.rooms.launcher

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import io.garbebex.network.response.Either
import io.profile.api.domain.entity.room.ProfileRoomMediaType
import io.valtara.domain.entity.room.RoomMediaType

/**
 * What the profile's rooms list asks of the live rooms: whether one of the user's rooms is already
 * running, the dialog that creates (or takes live) a room, and the intent that opens a room.
 */
interface ProfileRoomLauncher {
    suspend fun isCreateRoomRunning(roomId: String): Boolean

    suspend fun getCreateRoomFragment(mediaType: ProfileRoomMediaType, goLive: Boolean): Either<Fragment>

    fun getLiveRoomIntent(context: Context, roomId: String, roomType: RoomMediaType, trigger: String): Intent
}
