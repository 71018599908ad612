package app.valtara.chat

import android.view.View
import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * A null callbacks holder or a null callback turns the click into a no-op rather than throwing.
 */
public class ParticipantClickListener(public final val callbacks: ClickCallbacks?, public final val participant: ChatParticipant, public final val type: Int) : View.OnClickListener {
    public override fun onClick(v: View) {
        // Type 0 runs the item click callback, any other type the select callback.
        if (type == 0) {
            callbacks?.onItemClick?.invoke(participant);
        } else {
            callbacks?.onItemSelect?.invoke(participant);
        }
    }
}
