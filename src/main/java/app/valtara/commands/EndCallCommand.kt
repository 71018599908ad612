package app.valtara.commands

import app.ui.support2.DbUtil

/**
 * Ends the paid-DM call of one room; passes 0 to DbUtil like the room events.
 */
class EndCallCommand(val roomId: String) : DbUtil(0)
