package waitlist

import io.garbebex.valtara.ui.audio.waitlist.audience.WaitListDialog
import org.koin.android.ext.android.get
import session.SessionManager

/**
 * Supplies the audience wait list sheet's (WaitListDialog) lazily looked-up helpers, [kind] selecting which: 0 the
 * signed-in session (the sheet reads the user id from it). The sheet also builds kind 1, which it never reads; what it
 * stands for is not known, so it is not supplied.
 */
internal class WaitListDialogProvider(val dialog: WaitListDialog, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> dialog.get<SessionManager>()
        else -> throw IllegalArgumentException("No wait list dependency of kind $kind")
    }
}
