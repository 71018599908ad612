/*
 * Holds only a user id and extends DbUtil with argument 0.
 */
package room.events

import app.ui.support2.DbUtil

class UserIdEvent(val userId: String) : DbUtil(0)
