/*
 * Pairs a room id with its list of Attributes, as a DbUtil.
 */
package room2

import app.ui.support2.DbUtil
import chat.paid.Attributes

class RoomAttributes(
    val roomId:String,
    val attributes:List<Attributes>
):DbUtil(0)
