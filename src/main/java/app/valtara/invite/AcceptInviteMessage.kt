package app.valtara.invite

import app.ui.support2.DbUtil

/**
 * Accepts the paid-DM invite of one room.
 */
class AcceptInviteMessage(val roomUid: String) : DbUtil(0)
