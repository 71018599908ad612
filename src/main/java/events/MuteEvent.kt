package events

import app.ui.support2.DbUtil
import io.garbebex.valtara.component.oto.core.SelveRenSession

/** Asks the call to mute ([muted]) or unmute the local user's microphone. */
class MuteEvent(val muted: Boolean, val session: SelveRenSession) : DbUtil(0)
