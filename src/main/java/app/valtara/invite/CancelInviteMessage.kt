package app.valtara.invite

import app.ui.support2.DbUtil

/**
 * Cancels the paid-DM invite of one room.
 */
class CancelInviteMessage(val roomUid: String) : DbUtil(0)
