/*
 * Connects the profile screen to live rooms: it checks whether a room is the one currently joined,
 * builds the intent that opens a room, and builds the dialog for creating a room or going live.
 * The create path loads the user's rooms of the requested media type on the IO dispatcher and
 * fails when none is found. Otherwise it returns either a go-live dialog or a create dialog that
 * carries the first room and the matching room media type.
 */
package io.garbebex.app.bridge.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.rooms.launcher.ProfileRoomLauncher
import io.garbebex.valtara.component.live.binding.RoomsBindingImpl
import io.garbebex.valtara.domain.providers.rooms.MyAudioRoomsProvider
import io.garbebex.valtara.domain.providers.rooms.MyVideoRoomsProvider
import io.garbebex.valtara.ui.create.CreateRoomDialog
import io.garbebex.valtara.ui.creator.CreatorGoLiveDialog
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.network.response.Either
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.profile.api.domain.entity.room.ProfileRoomMediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileRoomLauncherImpl(
    private val navigator: LiveRoomNavigator,
    private val cylaRaProvider: MyAudioRoomsProvider,
    private val videoRoomProvider: MyVideoRoomsProvider,
    private val liveRoomBinding: RoomsBindingImpl,
) : ProfileRoomLauncher {

    /** A room of the user's that is the one now joined counts as running; the list then opens it. */
    override suspend fun isCreateRoomRunning(roomId: String): Boolean = liveRoomBinding.isActiveRoom(roomId)

    /**
     * Opens the room with JoinRoomExtra.Nothing, so no extra join data is added to the intent.
     */
    override fun getLiveRoomIntent(context: Context, roomId: String, roomType: RoomMediaType, trigger: String): Intent =
        navigator.openProfileRoom(context, roomId, roomType, trigger, JoinRoomExtra.Nothing)

    override suspend fun getCreateRoomFragment(
        mediaType: ProfileRoomMediaType,
        goLive: Boolean
    ): Either<Fragment> {
        // Loads the user's first room of the requested media type
        val rs: RoomShort? = withContext(Dispatchers.IO) {
            when (mediaType) {
                ProfileRoomMediaType.AUDIO -> cylaRaProvider.loadMyRooms().getOrNull()
                ProfileRoomMediaType.LIVE -> videoRoomProvider.loadMyRooms().getOrNull()
            }?.firstOrNull()
        }
        // A null here covers both a failed load, turned to null by getOrNull, and an empty room
        // list.
        if (rs == null) {
            return Either.failure(IllegalStateException("Can't get room details"))
        }
        // The go-live dialog gets an empty Bundle, so the loaded room is not passed to it, but a
        // room must still exist to reach this branch.
        val fragment = if (goLive) {
            CreatorGoLiveDialog().apply {
                arguments = Bundle()
            }
        } else {
            // Maps the profile media type to the room media type; for example, LIVE becomes
            // RoomMediaType.Video.
            val roomMediaType = when (mediaType) {
                ProfileRoomMediaType.AUDIO -> RoomMediaType.Audio
                ProfileRoomMediaType.LIVE -> RoomMediaType.Video
            }
            CreateRoomDialog().apply {
                arguments = Bundle().apply {
                    // The room goes under the key "room" and the mapped type under "mediaType".
                    putParcelable("room", rs)
                    putSerializable("mediaType", roomMediaType)
                }
            }
        }
        return Either(fragment)
    }
}
