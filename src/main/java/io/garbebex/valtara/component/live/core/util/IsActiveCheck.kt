package io.garbebex.valtara.component.live.core.util

import io.garbebex.valtara.component.live.RoomService

/**
 * Checks whether the room service currently holds a room.
 */
internal inline val RoomService?.isActive: Boolean
    get() = this?.getRoomViewModel()?.currentRoom() != null
