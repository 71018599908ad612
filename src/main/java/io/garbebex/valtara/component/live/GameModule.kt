package io.garbebex.valtara.component.live

/**
 * The game part of a live room as RoomService injects it (lazily; the service reads nothing of it).
 */
class GameModule
