package io.valtara.domain.core.dm

import io.valtara.domain.entity.dm.VelveTraMember
import location.model.DeviceLocation
import io.valtara.domain.entity.dm.VelveTraRoom

/**
 * What a paid-DM session keeps about its call: the local member ([self]), the other member
 * ([peer]), the room while one exists, the user's location and when the room was joined
 * (elapsedRealtime milliseconds).
 */
class DmSessionStore {
    lateinit var self: VelveTraMember
    lateinit var peer: VelveTraMember
    var room: VelveTraRoom? = null
    lateinit var location: DeviceLocation
    var joinedAt: Long = 0L
}
