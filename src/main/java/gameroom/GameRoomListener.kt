package gameroom

/**
 * What the game room's bottom bar reports its clicks to: the game room screen (GameBottomBarView
 * casts it to GameRoomFragment for every click), so it declares nothing of its own.
 */
interface GameRoomListener
