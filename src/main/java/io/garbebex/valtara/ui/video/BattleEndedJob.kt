/*
 * Returns the room to its solo state after a battle ends, then shows the given result.
 */
package io.garbebex.valtara.ui.video

import android.view.View
import io.garbebex.valtara.domain.entity.battle.BattleMember
import kotlin.Pair

internal class BattleEndedJob(
    private val fragment: VideoRoomFragment,
    private val result: Pair<*, BattleMember?>
) : () -> Unit {
    override fun invoke() {
        fragment.binding.battleInfo.root.visibility = View.GONE
        fragment.showSoloPreview()
        fragment.refreshBattleLayout()
        fragment.updateBattleViews(false, null)

        fragment.showBattleResult(result)

        // Skipped when the result holds no member or that member's memberId is null.
        result.second?.memberId?.let {
            fragment.audioViewModel.roomService.removeMember(it)
        }
    }
}
