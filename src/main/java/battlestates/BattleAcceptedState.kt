package battlestates

import io.garbebex.valtara.domain.entity.battle.Battle

/** The [battle] was accepted and its battle room joined. */
class BattleAcceptedState(val battle: Battle)
