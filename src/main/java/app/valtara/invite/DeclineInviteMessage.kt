package app.valtara.invite

import app.ui.support2.DbUtil
import io.valtara.domain.entity.CallDeclineReason

/**
 * Declines the paid-DM invite of one room, by hand or on time-out.
 */
class DeclineInviteMessage(val roomUid: String, val reason: CallDeclineReason) : DbUtil(0)
