package game

/**
 * The game session controller under the name the game screens import.
 */
typealias GameController = controller.GameController
