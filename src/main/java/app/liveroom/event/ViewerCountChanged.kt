package app.liveroom.event

import io.garbebex.valtara.domain.entity.WaitlistUser

/** The wait list changed; [viewers] is the new list. */
class ViewerCountChanged(val viewers: List<WaitlistUser>) : RoomEvent()
