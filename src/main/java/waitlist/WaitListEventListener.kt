package waitlist

import androidx.lifecycle.Observer
import io.garbebex.valtara.domain.entity.WaitlistUser
import io.garbebex.valtara.ui.audio.waitlist.audience.WaitListDialog

/**
 * The audience wait list sheet's (WaitListDialog) listeners, [kind] selecting which: 0 observes the view model's user
 * state (the room's seat count / size), 1 is the list rows' invite-button action on a user. Nothing in the sheet
 * says what either shows or does, so both are bare (GUESS: no visible effect).
 */
internal class WaitListEventListener(val dialog: WaitListDialog, val kind: Int) : Observer<Any?>, (WaitlistUser) -> Unit {
    override fun onChanged(value: Any?) {
    }

    override fun invoke(user: WaitlistUser) {
    }
}
