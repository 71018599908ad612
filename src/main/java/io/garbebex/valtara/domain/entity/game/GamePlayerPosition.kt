package io.garbebex.valtara.domain.entity.game

/**
 * The corner of the game table where a player's video sits.
 */
enum class GamePlayerPosition {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight
}
