/*
 * A join RoomAction whose extra is fixed at JoinRoomExtra.Nothing.
 */
package app.liveroom.event

import io.valtara.domain.entity.room.join.JoinRoomExtra

class JoinedWithoutExtra : RoomAction() {
    val extra: JoinRoomExtra = JoinRoomExtra.Nothing
}
