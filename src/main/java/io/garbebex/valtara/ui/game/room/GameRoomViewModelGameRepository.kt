package io.garbebex.valtara.ui.game.room

import controller.RoomController
import stub.EmptyRoomController

/**
 * The game room's controller: the bound room service's room engine, or an EmptyRoomController while
 * no service is bound (as GameRoomViewModel's own roomController() answers).
 */
val GameRoomViewModel.gameRepository: RoomController
    get() = roomServiceProvider.service?.roomViewModel ?: EmptyRoomController()
