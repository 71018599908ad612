package io.garbebex.valtara.domain.entity.game

/**
 * Why the server refused a player's game action.
 */
enum class GameError {
    INSUFFICIENT_BALANCE,
}
