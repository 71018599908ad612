package io.garbebex.valtara.ui.oto

import android.Manifest
import android.content.Intent
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.valtara.component.oto.SelveRenServiceController
import io.garbebex.valtara.ui.oto.history.SelveRenSessionDetailsActivity
import io.profile.domain.entity.profile.CallInformation
import io.valtara.domain.core.controller.ServiceController
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraPaymentType
import io.valtara.domain.entity.dm.VelveTraThread
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
    shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    return open(Intent(context, SelveRenSessionDetailsActivity::class.java)
        .putExtra("EXTRA_THREAD", thread).putExtra("EXTRA_CALL_TYPE", type)) as SelveRenSessionDetailsActivity
}
