/*
 * Session state pairing an optional sender, receiver and options with an untyped message history
 * list.
 */
package app.jalvirex

import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraSessionOptions

class VelveTraSessionDetails constructor(
    @JvmField val sender: VelveTraMember?,
    @JvmField val receiver: VelveTraMember?,
    @JvmField val options: VelveTraSessionOptions?,
    @JvmField val messageHistory: List<*>,
) : VelveTraStateBase()
