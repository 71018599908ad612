package app.fcm.handler

import com.google.firebase.messaging.RemoteMessage
import handlers.CacheManager
import io.garbebex.app.fcm.FCMService
import java.util.concurrent.Executor

/** A listed push handler built with the cache; it claims no message. */
class NotificationMarker(val cacheManager: CacheManager) : FcmMessageHandler {

    override fun shouldHandle(remoteMessage: RemoteMessage): Boolean = false

    override fun handleMessage(service: FCMService, executor: Executor, remoteMessage: RemoteMessage) {
    }
}
