/*
 * Claims push messages whose data field target equals LIVE_ROOM and hands their whole data map to
 * the live notification controller to build a chat notification.
 */
package app.fcm.handler

import com.google.firebase.messaging.RemoteMessage
import io.garbebex.app.fcm.FCMService
import io.garbebex.valtara.component.push.LiveNotificationController
import java.util.concurrent.Executor

class LiveRoomPushHandler(
    val pushHandler: LiveNotificationController
) : FcmMessageHandler {

    override fun shouldHandle(message: RemoteMessage): Boolean {
        // A message without a target key gives null here and is not claimed.
        return message.data["target"] == "LIVE_ROOM"
    }

    override fun handleMessage(service: FCMService, executor: Executor, message: RemoteMessage) {
        pushHandler.generateChatNotification(message.data)
    }
}
