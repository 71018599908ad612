package app.fcm.handler

import com.google.firebase.messaging.RemoteMessage
import io.garbebex.app.fcm.FCMService
import io.garbebex.valtara.component.push.LiveNotificationController
import java.util.concurrent.Executor

/** A listed push handler built with the live push controller; it keeps what it is handed and claims no message. */
class NotificationRepository(val pushHandler: LiveNotificationController) : FcmMessageHandler {

    val messages = mutableListOf<Map<String, String>>()

    override fun shouldHandle(remoteMessage: RemoteMessage): Boolean = false

    override fun handleMessage(service: FCMService, executor: Executor, remoteMessage: RemoteMessage) {
        messages.add(remoteMessage.data)
    }
}
