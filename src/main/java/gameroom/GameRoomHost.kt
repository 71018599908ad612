package gameroom

/**
 * Marks the screen that hosts a game room (GameRoomFragment declares it). Nothing calls a member
 * of it yet, so it declares none.
 */
interface GameRoomHost
