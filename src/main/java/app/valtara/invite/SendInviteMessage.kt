package app.valtara.invite

import app.ui.support2.DbUtil
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.dm.VelveTraPaymentType

/**
 * Invites a user (roomUid is the callee's user id) to a paid DM, at the callee's tariff.
 */
class SendInviteMessage(
    val roomUid: String,
    val calleeTariffCurrency: CallFeature.CurrencyType,
    val type: VelveTraPaymentType,
    val calleeTariffSource: CallFeature.Source
) : DbUtil(0)
