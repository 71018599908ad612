package app.live.room

import android.os.Binder
import io.garbebex.valtara.component.live.RoomService

/**
 * What RoomService hands to a client that binds to it in the same process: the service itself.
 */
class LocalRoomBinder(val service: RoomService) : Binder()
