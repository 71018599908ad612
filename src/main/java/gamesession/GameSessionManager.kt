package gamesession

/**
 * The game session controller under the name the game room screen imports.
 */
typealias GameSessionManager = controller.GameController
