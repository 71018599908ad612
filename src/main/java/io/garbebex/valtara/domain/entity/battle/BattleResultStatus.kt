package io.garbebex.valtara.domain.entity.battle

/**
 * How a battle ended for one side.
 */
enum class BattleResultStatus {
    WIN,
    LOSE,
    DRAW,
}
