package app.holder2

import android.view.View
import app.valtara.chat.ClickCallbacks
import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * A long press on a participant's user view: it selects the participant, as a tap on that view does
 * (ParticipantClickListener type 1), and consumes the press. A null callbacks holder or callback does nothing.
 */
class ParticipantLongClickListener(
    private val callbacks: ClickCallbacks?,
    private val participant: ChatParticipant
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        callbacks?.onItemSelect?.invoke(participant)
        return true
    }
}
