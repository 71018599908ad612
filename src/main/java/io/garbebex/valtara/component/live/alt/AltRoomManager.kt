package io.garbebex.valtara.component.live.alt

/**
 * The alt room manager under the name its users know it by.
 */
typealias AltRoomManager = AltRoomManagerImpl
