package io.garbebex.valtara.component.oto.core.scenario

import app.ui.support2.DbUtil

/** Asks to withdraw the call invite sent for [callId]. */
class CancelEvent(val callId: String) : DbUtil(0)
