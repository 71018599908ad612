package battlestates

import io.garbebex.valtara.domain.entity.battle.BattleAttributes

/** The battle's [attributes] changed (null fields are unchanged). */
class BattleAttributesChanged(val attributes: BattleAttributes)
