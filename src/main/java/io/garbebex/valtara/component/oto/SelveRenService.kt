package io.garbebex.valtara.component.oto

import android.app.Notification
import android.os.Binder
import app.ui.util2.UiHelpers
import callstate.CallStatus
import io.garbebex.valtara.component.push.GarbebexPush
import io.garbebex.valtara.component.service.BaseCallService
import io.profile.domain.entity.profile.CallInformation
import valtara.call.SelveRenBinder
import valtara.call.RoomCallController

class SelveRenService : BaseCallService<CallStatus>() {

    /**
     * Built once, on the first createCallConfig call. info must be set by then, or error throws
     * IllegalStateException.
     */
    private val callManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        callControllerFactory(
            context = this,
            rtmChannel = info ?: error("during the init")
        )
    }

    override fun setForegroundMode(boolean: Boolean) {
        callBackgroundChecker.let { createCallConfig().setSpeakerphone(boolean) }
    }

    /**
     * Three outcomes. With no room, a background notification is shown if audio or video
     * background calling is enabled, else null. With a room, the ongoing private-call notification
     * is shown.
     */
    override suspend fun prepareState(): Notification? =
        if (createCallConfig().getRoom() == null) {
            // Either call type being enabled is enough.
            if (callBackgroundChecker.isBackgroundEnabled(CallInformation.Type.Video) || callBackgroundChecker.isBackgroundEnabled(
                    CallInformation.Type.Audio
                )
            ) {
                notificationManager.showNotification(
                    GarbebexPush.SimplePush(baseUrl = buildBaseUrl()).also { notification ->
                        notification.appName =
                            applicationInfo.loadLabel(packageManager).toString()
                        notification.title =
                            UiHelpers.getHtmlString(resources, R.string.console_call_background)
                    },
                    notificationId
                )
            } else null
        } else createCallConfig().getRoom()?.let { room ->
            notificationManager.showNotification(
                GarbebexPush.OpenActivePrivateRoom(room = room).also { notification ->
                    notification.appName =
                        applicationInfo.loadLabel(packageManager).toString()
                    notification.title =
                        UiHelpers.getHtmlString(resources, R.string.console_call_ongoing_private)
                    // The body shows the room owner's name.
                    notification.body = room.contentOwner.name
                },
                notificationId
            )
        }

    override fun updateState(event: CallStatus) {
        when (event) {
            is CallStatus.Ended -> {
                // Only Ended changes the service; every other status is ignored.
                stopForegroundSafely()
            }

            else -> {}
        }
    }

    override fun createBinder(): Binder {
        return SelveRenBinder(this)
    }

    /**
     * Always the same lazily built controller, so repeated calls share one instance.
     */
    override fun createCallConfig(): RoomCallController {
        return callManager
    }

}
