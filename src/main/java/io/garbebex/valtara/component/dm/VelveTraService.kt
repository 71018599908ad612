/*
 * Runs the call service for the room view: it hands out one shared VelveTraRoomView as its call
 * config, exposes itself through VelveTraBinder, and builds the foreground notification in
 * prepareState. When the view holds a room, the notification opens that paid room and shows the
 * receiver's name. Otherwise a generic push is shown only if background calls are enabled for the
 * Chat type, and null is returned when they are not.
 */
package io.garbebex.valtara.component.dm

import android.app.Notification
import android.os.Binder
import app.valtara.dm.VelveTraRoomView
import app.velvetra.binder.VelveTraBinder
import app.jalvirex.VelveTraStateBase
import app.jalvirex.VelveTraThreadState
import app.ui.util.UiHelpers
import io.garbebex.valtara.R
import io.garbebex.valtara.component.push.GarbebexPush
import io.garbebex.valtara.component.service.BaseCallService
import io.profile.domain.entity.profile.CallInformation
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get

class VelveTraService : BaseCallService<VelveTraStateBase>() {
    /**
     * A synchronized lazy makes every createCallConfig call, from any thread, return the same
     * VelveTraRoomView.
     */
    private val roomHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<VelveTraRoomView>() }

    override fun updateState(event: VelveTraStateBase) {
        // Only VelveTraThreadState events act here; every other state is ignored by this override.
        if (event is VelveTraThreadState) {
            stopForegroundSafely()
        }
    }

    override fun createBinder(): Binder {
        // The binder wraps this instance, which VelveTraServiceBinder reads back from it on
        // connect.
        return VelveTraBinder(this)
    }

    override fun createCallConfig(): VelveTraRoomView {
        return roomHolder
    }


    override suspend fun prepareState(): Notification? {
        val roomView = createCallConfig()

        // getRoom is read in the check and again inside the branch; if it is null by the second
        // read, let yields null and no notification is returned.
        val foregroundNotification = if (roomView.getRoom() != null){
            createCallConfig().getRoom()?.let { room ->
                notificationManager.showNotification(
                    GarbebexPush.OpenActivePaidRoom(room).apply {
                        appName = applicationInfo.loadLabel(packageManager).toString()
                        title = UiHelpers.getHtmlString(resources, R.string.app_message_do_not_leave_while_on_call_with)
                        body = room.receiver.name
                    },
                    notificationId
                )
            }
        } else {
            val isBackgroundCallEnabled = callBackgroundChecker.isBackgroundEnabled(CallInformation.Type.Chat)
            if (isBackgroundCallEnabled) notificationManager.showNotification(
                GarbebexPush.SimplePush(buildBaseUrl()).apply {
                    appName = applicationInfo.loadLabel(packageManager).toString()
                    title = UiHelpers.getHtmlString(resources, R.string.app_message_do_not_leave_until_call_is_running)
                },
                notificationId
            ) else null
        }
        return foregroundNotification
    }

    /**
     * The flag is passed straight to callBackgroundChecker.
     */
    override fun setForegroundMode(enabled: Boolean) = callBackgroundChecker.setForegroundAllowed(enabled)

}
