package io.common.ui.views.status

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import io.valtara.domain.entity.room.game.GameSessionState
import io.valtara.domain.entity.room.game.GameType

/**
 * A creator's availability on a room or profile card: the status details (or the status name) in
 * the status colour; an inactive status is shown activated = false.
 */
class CreatorStatusView(context: Context, attrs: AttributeSet?) : MaterialTextView(context, attrs) {

    enum class Status(val color: Int) {
        Online(0xFF2ECC71.toInt()), Live(0xFFFF3B30.toInt()), Audio(0xFF8E5CFF.toInt()),
        Video(0xFF00BCD4.toInt()), Busy(0xFFFF9800.toInt()), Offline(0xFF9E9E9E.toInt()),

        // The ring tiers AvatarImageBinder draws from the app's status_color_circle_* colours; as text
        // they take the grey those colours hold now.
        GOLD(0xFF808080.toInt()), PLATINUM(0xFF808080.toInt()), SILVER(0xFF808080.toInt()),
        FRIEND(0xFF808080.toInt()), STAFF(0xFF808080.toInt()), FOLLOW(0xFF808080.toInt())
    }

    var status: Status = Status.Offline
        private set

    fun setStatus(status: Status, details: String?, active: Boolean) {
        this.status = status
        text = if (details.isNullOrEmpty()) status.name else details
        setTextColor(status.color)
        isActivated = active
    }

    /** A creator in a battle (a battle id, or a running battle game) is shown active. */
    fun setStatus(status: Status, battleId: CharSequence?, isRainBattle: Boolean) {
        setStatus(status, null, !battleId.isNullOrEmpty() || isRainBattle)
    }

    companion object {
        /** Whether now lies between start and end (epoch milliseconds); a missing bound is open. */
        @JvmStatic
        fun isActive(start: Long?, end: Long?): Boolean {
            val now = System.currentTimeMillis()
            return (start == null || now >= start) && (end == null || now < end)
        }

        /** Whether the room's game (type and status as the server names them) is a game being played. */
        @JvmStatic
        fun isBattle(gameType: String?, gameStatus: String?): Boolean =
            GameType.entries.any { it.name.equals(gameType, ignoreCase = true) } &&
                GameSessionState.ACTIVE.name.equals(gameStatus, ignoreCase = true)
    }
}
