package gameroom

/**
 * The game room screen's callbacks (GameRoomFragment declares it). Nothing calls a member of it
 * yet, so it declares none.
 */
interface GameRoomCallbacks
