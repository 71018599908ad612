package io.garbebex.valtara.ui.video

import android.Manifest
import io.garbebex.app.fragments
import io.garbebex.app.signIn
import io.garbebex.valtara.ui.live.LiveHostFragment
import io.garbebex.valtara.ui.openFeedRoom
import io.valtara.domain.entity.room.RoomMediaType

/**
 * Signs a user in, grants the room's permissions and opens a live feed's video room as HomeLiveFragment.joinRoom does
 * (the navigator's intent for a feed room with the video feed's provider config): the room's fragment.
 */
fun openVideoRoom(): VideoRoomFragment {
    signIn()
    val activity = openFeedRoom(RoomMediaType.Video, "LIVE_ROOM", Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

    val host = fragments(activity.supportFragmentManager).filterIsInstance<LiveHostFragment>().first()
    return host.childFragmentManager.fragments.filterIsInstance<VideoRoomFragment>().single()
}
