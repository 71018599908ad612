package io.garbebex.valtara.domain.entity.game

/**
 * How a game ended for one player.
 */
enum class GameResult {
    WIN,
    LOSE,
    DRAW,
}
