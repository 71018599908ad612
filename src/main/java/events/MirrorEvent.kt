package events

import app.ui.support2.DbUtil
import io.garbebex.valtara.component.oto.core.SelveRenSession

/** Asks the call to mirror ([mirrored]) the local user's camera or not. */
class MirrorEvent(val mirrored: Boolean, val session: SelveRenSession) : DbUtil(0)
