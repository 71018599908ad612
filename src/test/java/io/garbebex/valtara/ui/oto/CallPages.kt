package io.garbebex.valtara.ui.oto

import android.content.ComponentName
import android.content.Intent
import callstate.Closed
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.valtara.component.oto.SelveRenService
import io.garbebex.valtara.component.oto.core.SelveRenSession
import io.garbebex.valtara.component.overlay.impl.CallUIController
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.ui.SelveRenActivity
import io.garbebex.valtara.ui.oto.event.CallUIEvent
import io.valtara.domain.entity.room.RoomMediaType
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import overlay.CallOverlay

/** The call page the overlay's launch intent opens (as the call overlay launches it when a call starts), once it has come up. */
fun openCallPage(): SelveRenFragment {
    val context = RuntimeEnvironment.getApplication()
    (GlobalContext.get().get<CallOverlay>() as CallUIController).launchCallActivity(context, RoomMediaType.SelveRen)
    val call = resumed(open(shadowOf(context).nextStartedActivity) as SelveRenActivity)
    return fragments(call.supportFragmentManager).filterIsInstance<SelveRenFragment>().single()
}

/**
 * The call service as Android creates it, its binder handed to whoever binds it (Robolectric hands an empty binder
 * to a bind otherwise).
 */
fun boundCallService(): SelveRenService {
    val context = RuntimeEnvironment.getApplication()
    val service = Robolectric.buildService(SelveRenService::class.java).create().get()
    shadowOf(context).setComponentNameAndServiceForBindService(
        ComponentName(context, SelveRenService::class.java), service.onBind(Intent())
    )
    return service
}

/** Leaves the call of [service]'s session as from inside the room (its leaveCall needs a joined room): what the session keeps and posts. */
fun leaveCall(service: SelveRenService) {
    val session = service.createCallConfig() as SelveRenSession
    session.lastCallSummary = CallUIEvent.Rating(
        ChatParticipant("user-2", "m2", "asha", "Asha", "", RoomMemberRole.Listener),
        CallUIEvent.Rating.UserInfo(false, 120, 0, 12f, 0f),
        CallUIEvent.Rating.SessionInfo(60, 1_000L, 61_000L, 0L, "user-2"),
        "room-1",
        null,
        null,
    )
    session.postEvent(Closed())
    idle()
}
