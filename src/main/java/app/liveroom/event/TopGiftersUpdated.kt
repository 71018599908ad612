package app.liveroom.event

import io.garbebex.valtara.domain.entity.poll.TopBramevik

/** The poll's gifter ranks changed: [items] are the ranked gifters. */
class TopGiftersUpdated(val items: List<TopBramevik>) : RoomEvent()
