package seateffects

import android.widget.TextView
import app.chat.animation.TextBinder
import app.valtara.membersheet.RoomBadgeBinder
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.ui.game.room.decorator.tags.GameRoomTagsAnimator

/**
 * The role-label binder of the private game's seat list (adapter2.ParticipantsAdapter.roleBinder): each
 * participant's label gets its tag effect and role badge, the game owner ([ownerId]) marked, as the public
 * list's rows do (GameRoomTagsAnimator with RoomBadgeBinder(1)).
 */
class SeatEffectsRenderer(effectsManager: EffectsManager, private val ownerId: String) : TextBinder {
    private val animator = GameRoomTagsAnimator(effectsManager)

    override fun bindText(data: Any?, view: TextView) {
        bindTextWithColor(data, view, 0)
    }

    /** [color] carries the row's position, as the adapter passes it. */
    override fun bindTextWithColor(data: Any?, view: TextView, color: Int) {
        animator.configureLabel(data as ChatParticipant, view, color, ownerId) { v, owner, index, role ->
            RoomBadgeBinder(1)(v, owner, index, role)
        }
    }

    override fun reset() {
        animator.release()
    }
}
