package host

/**
 * The audio room screen as the game selection sheet looks for it (it casts the host it finds to
 * CylaRaFragment): the same host the public game options hand the chosen game to.
 */
typealias GameHost = AudioRoomHost
