package io.valtara.domain.entity.room.game

/**
 * The rule set a game is played with.
 */
enum class GameMode {
    CLASSIC,
    QUICK,
}
