/*
 * Foreground call service that owns a single RoomCallController, built lazily for the signed-in
 * user's id and handed out through createCallConfig. prepareState picks the foreground
 * notification: an ongoing private-room notification when the controller has a room, or a
 * background-call notice when there is no room but background audio or video calls are enabled,
 * and otherwise none. updateState stops foreground mode once a Closed status arrives. createBinder
 * exposes the service to binding clients through SelveRenBinder.
 */
package io.garbebex.valtara.component.oto

import android.app.Notification
import android.content.Context
import android.os.Binder
import app.ui.util.UiHelpers
import callstate.CallStatus
import callstate.Closed
import io.garbebex.valtara.R
import io.garbebex.valtara.component.push.GarbebexPush
import io.garbebex.valtara.component.service.BaseCallService
import io.profile.data.repository.UserSessionStore
import io.profile.domain.entity.profile.CallInformation
import valtara.call.SelveRenBinder
import valtara.call.RoomCallController
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class SelveRenService : BaseCallService<CallStatus>() {

    /**
     * The channel the call controller is built for: the signed-in user's own (GUESS: the first commit reads info here
     * and sets it nowhere; the service is bound app-wide only while a user is signed in, SelveRenServiceController).
     */
    val info: String? get() = getKoin().get<UserSessionStore>().getUserId()

    /** The call's controller for this context and channel, as the app's container provides it. */
    private fun callControllerFactory(context: Context, rtmChannel: String): RoomCallController =
        getKoin().get { parametersOf(context, rtmChannel) }

    /**
     * The synchronized lazy makes every caller share one controller, and the first access throws
     * IllegalStateException if no user id is stored.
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
     * The room is read once for the check and again for the notification. When it is null, both
     * background types are checked, and the notice deep-links to the base URL.
     */
    override suspend fun prepareState(): Notification? =
        if (createCallConfig().getRoom() == null) {
            if (callBackgroundChecker.isBackgroundEnabled(CallInformation.Type.Video) || callBackgroundChecker.isBackgroundEnabled(
                    CallInformation.Type.Audio
                )
            ) {
                notificationManager.showNotification(
                    GarbebexPush.SimplePush(deeplink = buildBaseUrl()).also { notification ->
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
                    notification.body = room.contentOwner.name
                },
                notificationId
            )
        }

    override fun updateState(event: CallStatus) {
        when (event) {
            is Closed -> {
                // Other statuses leave the notification untouched.
                stopForegroundSafely()
            }

            else -> {}
        }
    }

    override fun createBinder(): Binder {
        return SelveRenBinder(this)
    }

    /**
     * This is always the same lazily built controller, so callers and prepareState see one shared
     * state.
     */
    override fun createCallConfig(): RoomCallController {
        return callManager
    }

}
