package games

/**
 * The games socket as the app asks for it; GamesSocketConfig implements it.
 */
interface GameTransport
