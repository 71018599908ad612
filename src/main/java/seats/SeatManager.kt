package seats

/**
 * The game room's status manager under the name GameRoomViewModel imports (its DI passes the game
 * status provider at this place).
 */
typealias SeatManager = io.garbebex.valtara.component.controllers.GameRoomStatusManagerImpl
