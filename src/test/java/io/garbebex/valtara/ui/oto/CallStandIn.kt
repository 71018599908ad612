package io.garbebex.valtara.ui.oto

import android.Manifest
import android.content.Intent
import io.garbebex.app.fragments
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.valtara.component.oto.SelveRenServiceController
import io.garbebex.valtara.ui.SelveRenActivity
import io.garbebex.valtara.ui.oto.history.SelveRenSessionDetailsActivity
import io.profile.domain.entity.profile.CallInformation
import io.valtara.domain.core.controller.ServiceController
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraPaymentType
import io.valtara.domain.entity.dm.VelveTraThread
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CallHandlers

// What the call tests do to reach the stand-in through the app's call screens.

/** The call service starts (as the home starts it for a user who takes calls): its socket connects to the stand-in. */
fun startCallService() {
    boundCallService()
    val controller = GlobalContext.get().get<SelveRenServiceController>()
    controller.onStart()
    check(idleUntil { controller.state == ServiceController.State.Connected }) { "the call socket did not connect" }
}

/** The details of a past session of the signed-in user (user-1) with [other], the user allowing camera and microphone. */
fun openPastSession(other: VelveTraMember, type: CallInformation.Type): SelveRenSessionDetailsActivity {
    val context = RuntimeEnvironment.getApplication()
    val thread = VelveTraThread("room-1", VelveTraMember("user-1", "m-user-1", "Asha", ""), other, 0, null, 60L, 10, 1f, 0, 0f, 0, 0f, 0, 0f,
        1_700_000_000_000L, 0L, null, VelveTraPaymentType.Paid)
    allowCamera()
    return open(Intent(context, SelveRenSessionDetailsActivity::class.java)
        .putExtra("EXTRA_THREAD", thread).putExtra("EXTRA_CALL_TYPE", type)) as SelveRenSessionDetailsActivity
}

/** The camera and the microphone allowed, as the user allows them when a call asks. */
fun allowCamera() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

/**
 * [callee] answers the one invite from [caller] waiting for them (the stand-in's own call): the call page that its
 * start opens, once the engine joined the call's room and the page shows the call.
 */
fun answerAndOpenCallPage(caller: String, callee: String): SelveRenFragment {
    check(idleUntil { CallHandlers.callInvitesTo(callee).isNotEmpty() }) { "no invite reached $callee" }
    val invite = CallHandlers.callInvitesTo(callee).single()
    check(invite.get("callerId").asString == caller) { "the invite came from ${invite.get("callerId")}" }
    CallHandlers.acceptCallAs(callee, invite.get("_id").asString)
    val started = shadowOf(RuntimeEnvironment.getApplication())
    check(idleUntil { started.peekNextStartedActivity()?.component?.className == SelveRenActivity::class.java.name }) { "no call page" }
    val call = open(started.nextStartedActivity) as SelveRenActivity
    val page = fragments(call.supportFragmentManager).filterIsInstance<SelveRenFragment>().single()
    check(idleUntil { page.binding.oneToOneContainer.isShown }) { "the call did not show" }
    return page
}
