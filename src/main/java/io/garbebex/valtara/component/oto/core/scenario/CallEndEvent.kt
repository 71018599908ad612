package io.garbebex.valtara.component.oto.core.scenario

import app.ui.support2.DbUtil
import io.garbebex.valtara.component.oto.core.SelveRenSession

/** Asks to end the call of [session]. */
class CallEndEvent(val session: SelveRenSession) : DbUtil(0)
