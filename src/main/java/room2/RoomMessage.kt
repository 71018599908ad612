package room2

import app.ui.support2.DbUtil
import chat.paid.VelveTraMessage

/**
 * Ties a VelveTraMessage to the room with this roomId.
 */
class RoomMessage(
    val message:VelveTraMessage,
    val roomId:String,
):DbUtil(0)
