package profile

/**
 * The screen hosting a game's join sheet that shows a participant's profile (the game room:
 * GameRoomFragment opens it through onParticipantClicked).
 */
typealias ProfileHost = ProfileActionListener
