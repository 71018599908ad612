package io.garbebex.valtara.ui.oto

import io.garbebex.app.idleUntil
import io.garbebex.valtara.component.oto.SelveRenService
import io.garbebex.valtara.component.oto.core.SelveRenSession
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.call.UserInvite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import location.model.RoomConfigFactory

// What the call tests do to reach the stand-in through the call session.

/** The call service's session, its socket connected to the stand-in as the service's start connects it. */
fun connectedCallSession(service: SelveRenService): SelveRenSession {
    val session = service.createCallConfig() as SelveRenSession
    var connected = false
    CoroutineScope(Dispatchers.IO).launch {
        connected = session.socketManager.connect(this, RoomConfigFactory.createDefault()).isSuccess
    }
    check(idleUntil { connected }) { "the call socket did not connect" }
    return session
}

/** Calls [userId] from [session], as the call controller hands a user's call on to the session. */
fun callUser(session: SelveRenSession, userId: String) {
    CoroutineScope(Dispatchers.IO).launch {
        session.onCallEvent(
            UserInvite(userId, "", "", CallFeature.Feature.Video(), "10", CallFeature.CurrencyType.DIAMONDS, CallFeature.Source.PROFILE, null)
        )
    }
}
