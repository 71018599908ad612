package io.garbebex.valtara.component.oto.core.scenario

import app.ui.support2.DbUtil

/** Asks to accept the call invite of call [callId]. */
class ActionEvent(val callId: String) : DbUtil(0)
