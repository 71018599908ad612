package astrohome

import app.today.AstroDashboard
import io.profile.domain.entity.profile.UserProfileV2
import io.valtara.domain.entity.room.RoomShort

/**
 * The astro home content as it is being collected, one field per section; AstroHomeContentBuilder
 * copies it into a ContentState when it pushes a new screen state.
 */
class MutableAgoraState {
    var chatRoomList: List<RoomShort> = emptyList()
    var liveRoomList: List<RoomShort> = emptyList()
    var privateRoomList: List<RoomShort> = emptyList()
    var toolsList: List<*> = emptyList<Any?>()
    var banner: List<*> = emptyList<Any?>()
    var dashboard: AstroDashboard? = null
    var profile: UserProfileV2? = null
}
