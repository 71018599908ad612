package io.garbebex.valtara.component.oto.core.scenario

import app.ui.support2.DbUtil
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.oto.SelveRenType

/** Asks to invite user [uid] to a private call paid in [type] currency, of call [mode], from [source]. */
class SendInviteEvent(
    val uid: String,
    val type: CallFeature.CurrencyType,
    val mode: SelveRenType?,
    val source: CallFeature.Source
) : DbUtil(0)
