package io.garbebex.valtara.component.oto.core.scenario

import app.ui.support2.DbUtil
import io.valtara.domain.entity.CallDeclineReason

/** Asks to decline the call invite of call [callId] for [reason]. */
class DeclineInviteEvent(val callId: String, val reason: CallDeclineReason) : DbUtil(0)
