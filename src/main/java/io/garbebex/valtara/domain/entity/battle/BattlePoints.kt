package io.garbebex.valtara.domain.entity.battle

/** One side's points at the end of a battle (BattleResultCallback): the side's battle result. */
typealias BattlePoints = BattleResult
