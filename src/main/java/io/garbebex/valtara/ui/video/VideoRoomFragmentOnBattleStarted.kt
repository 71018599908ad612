/*
 * Passes a started battle straight to the fragment's battle session setup.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.domain.entity.battle.Battle

internal suspend fun VideoRoomFragment.onBattleStarted(battle: Battle) {
    setupBattleSession(battle)
}
