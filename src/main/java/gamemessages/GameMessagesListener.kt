package gamemessages

/**
 * The game room's side of its compact messages view: GameRoomFragment hands itself to
 * GameMessagesCompactView.setListener. The view calls no member of it yet, so it declares none.
 */
interface GameMessagesListener
