/*
 * Thread state bundling the opponent, room id, thread and session with optional session info and
 * metrics, all exposed as Java fields.
 */
package app.jalvirex

import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraThread
import io.valtara.domain.entity.dm.VelveTraThreadSession

class VelveTraThreadState constructor(
    @JvmField val opponent: VelveTraMember,
    @JvmField val sessionInfo: SessionInfo?,
    @JvmField val metrics: SessionMetrics?,
    @JvmField val roomId: String,
    @JvmField val thread: VelveTraThread,
    @JvmField val session: VelveTraThreadSession
) : VelveTraStateBase()
