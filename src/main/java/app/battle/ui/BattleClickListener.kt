/*
 * Sends a tap in the battle audience view to one of its two callbacks. It passes one side of the
 * battle, chosen by comparing memberId with the participant's room id.
 */
package app.battle.ui

import android.view.View
import io.garbebex.valtara.domain.entity.battle.Battle
import io.garbebex.valtara.ui.battle.widget.BattleAudienceView

class BattleClickListener(
        val audienceView: BattleAudienceView,
        val memberId: String,
        val battle: Battle,
        val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Action 0 passes the side that does not match memberId: the owner if the
            // participant's roomId equals memberId, otherwise the participant.
            0 -> {
                val callback = audienceView.onOpponentClick ?: return
                val opponent = if (battle.participant.roomId == memberId) {
                    battle.owner
                } else {
                    battle.participant
                }
                callback.invoke(opponent)
            }
            else -> {
                val callback = audienceView.onOwnerClick ?: return
                val owner = if (battle.participant.roomId != memberId) {
                    battle.owner
                } else {
                    battle.participant
                }
                callback.invoke(owner)
            }
        }
    }

}
