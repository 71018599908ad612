package app.liveroom.event

import io.garbebex.valtara.domain.entity.battle.BattleBramevik

/**
 * Each of the three bramevik slots may be null, and equality compares all three.
 */
data class BattleGiftersHolder(
    val first: BattleBramevik?,
    val second: BattleBramevik?,
    val third: BattleBramevik?
)
