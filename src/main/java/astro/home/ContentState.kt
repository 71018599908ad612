/*
 * Groups the home screen's chat, live and private room lists with the tools and banner items and
 * an optional dashboard and profile, either of which may be null.
 */
package astro.home

import app.today.AstroDashboard
import io.valtara.domain.entity.room.RoomShort
import io.profile.domain.entity.profile.UserProfileV2

data class ContentState(
    val chatRoomList: List<RoomShort>,
    val liveRoomList: List<RoomShort>,
    val privateRoomList: List<RoomShort>,
    val toolsList: List<*>,
    val banner: List<*>,
    val dashboard: AstroDashboard?,
    val profile: UserProfileV2?,
)
