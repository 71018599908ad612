/*
 * Immutable incoming-call data: the caller, a per-minute rate as a String, the accept action,
 * denial state, a free-call flag and nullable call info.
 */
package call.model

import app.call.CallDenialState
import app.ui.actions.UiAction
import base.ApplicationProvider
import io.valtara.domain.entity.oto.CallMember
import io.valtara.domain.entity.oto.SelveRenInfo

data class IncomingModel(
    val caller: CallMember,
    val ratePerMin: String,
    val accept: UiAction,
    val denied: CallDenialState,
    val isFreeCall: Boolean,
    val callInfo: SelveRenInfo?,
) : ApplicationProvider()
