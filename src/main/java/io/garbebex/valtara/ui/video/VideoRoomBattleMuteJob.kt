/*
 * Collects the battle manager's selected user IDs with a BattleMuteCollector bound to the
 * fragment, suspending for as long as collection runs.
 */
package io.garbebex.valtara.ui.video

import app.di25.BattleMuteCollector
import io.garbebex.valtara.component.live.battle.BattleManager

internal class VideoRoomBattleMuteJob(private val fragment: VideoRoomFragment) :
    suspend () -> Unit {
    override suspend fun invoke() {
        (fragment.audioViewModel.battleManager as BattleManager).selectedUserIds.collect(
            BattleMuteCollector(fragment)
        )
    }
}
