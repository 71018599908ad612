package io.garbebex.valtara.ui.oto

import android.content.Context
import io.garbebex.app.idleUntil
import io.garbebex.app.signIn
import io.garbebex.valtara.component.oto.SelveRenService
import io.garbebex.valtara.component.oto.core.SelveRenSession
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.call.UserInvite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import location.model.RoomConfigFactory
import org.robolectric.RuntimeEnvironment
import server.StandIn

// What the call tests do to act as a signed-in user whose call session talks to the stand-in.

/** Signs user-1 in with a token the stand-in handed out, kept where the app keeps its token. */
fun signInWithToken(userId: String = "user-1") {
    signIn()
    RuntimeEnvironment.getApplication().getSharedPreferences("token", Context.MODE_PRIVATE).edit()
        .putString("token", StandIn.store.newToken(userId)).commit()
}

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
