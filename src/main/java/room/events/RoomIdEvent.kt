/*
 * Holds only a room id and extends DbUtil with argument 0.
 */
package room.events

import app.ui.support2.DbUtil

class RoomIdEvent(val roomId: String) : DbUtil(0)
