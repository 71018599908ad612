/*
 * Immutable outgoing-call data: caller and owner members, nullable call info, a toggle action kept
 * in denied, and a free-call flag.
 */
package call.model

import app.call.SelveRenToggleAction
import base.ApplicationProvider
import io.valtara.domain.entity.oto.CallMember
import io.valtara.domain.entity.oto.SelveRenInfo

data class OutgoingModel(
    val caller: CallMember,
    val owner: CallMember,
    val callInfo: SelveRenInfo?,
    val denied: SelveRenToggleAction,
    val isFreeCall: Boolean,
) : ApplicationProvider()
