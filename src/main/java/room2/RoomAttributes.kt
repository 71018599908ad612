package room2

import app.ui.support2.DbUtil

/**
 * The attributes list for a room may contain null entries.
 */
class RoomAttributes(
    val roomId:String,
    val attributes:List<String?>
):DbUtil(0)
