/*
 * A join RoomAction that carries the JoinRoomExtra returned with the join.
 */
package app.liveroom.event

import io.valtara.domain.entity.room.join.JoinRoomExtra

class JoinedWithExtra(
    val extra: JoinRoomExtra
) : RoomAction()
