package app.fcm.handler

import analytics.AnalyticsTracker
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import com.google.firebase.messaging.RemoteMessage
import io.garbebex.app.fcm.FCMService
import io.profile.data.repository.UserSessionStore
import java.util.concurrent.Executor

/**
 * The CleverTap push handler: claims the messages CleverTap sent and lets CleverTap draw them.
 * Its tracker and session are what the NSFW event job (FcmTaskRunnable mode 0) reads.
 */
class NotificationTopics(
    val tracker: AnalyticsTracker,
    val session: UserSessionStore
) : FcmMessageHandler {

    override fun shouldHandle(remoteMessage: RemoteMessage): Boolean {
        val extras = android.os.Bundle()
        for ((key, value) in remoteMessage.data) extras.putString(key, value)
        return CleverTapAPI.getNotificationInfo(extras).fromCleverTap
    }

    override fun handleMessage(service: FCMService, executor: Executor, remoteMessage: RemoteMessage) {
        CTFcmMessageHandler().createNotification(service, remoteMessage)
    }
}
