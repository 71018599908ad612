/*
 * Records whether the room with this roomId is enabled, as a DbUtil.
 */
package room2

import app.ui.support2.DbUtil

class RoomState2(
    val roomId:String,
    val enabled:Boolean,
):DbUtil(0)
