package io.garbebex.valtara.component.live

/** The room service binding under the name CylaRaViewModel imports (its DI passes the RoomServiceBinder). */
typealias RoomServiceProvider = RoomServiceBinder
