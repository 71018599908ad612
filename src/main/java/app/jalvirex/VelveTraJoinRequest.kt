/*
 * Join request state; only participant and quantity are stored, since roomId and paymentType have
 * no val.
 */
package app.jalvirex

import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraPaymentType

class VelveTraJoinRequest(
    roomId: String,
    @JvmField val participant: VelveTraMember,
    @JvmField val quantity: Int,
    paymentType: VelveTraPaymentType
) : VelveTraStateBase()
