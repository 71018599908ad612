/*
 * After a room is joined, makes the start overlay fully opaque, hides the progress view, and
 * passes the battle to updateBattleViews (with true), then to onBattleJoined.
 */
package io.garbebex.valtara.ui.video

import android.view.View
import app.databinding3.LiveRoomBinding
import io.garbebex.valtara.domain.entity.battle.Battle

internal class RoomJoinedLambda(private val fragment: VideoRoomFragment, private val battle: Battle) {
  suspend operator fun invoke() {
    fragment.requireBinding().startOverlay.alpha = 1.0f
    (fragment.binding!! as LiveRoomBinding).progressView.visibility = View.GONE
    fragment.updateBattleViews(true, battle)
    fragment.onBattleJoined(battle)
  }
}
