package app.fcm.handler

import app.config6.AppInfo
import com.google.firebase.messaging.RemoteMessage
import io.garbebex.app.domain.usecase.FCMActionUseCase
import io.garbebex.app.fcm.FCMService
import java.util.concurrent.Executor

/**
 * The default handler: gets every message no listed handler claimed, and hands its action on
 * to the action use case.
 */
class NotificationFilter(
    val appInfo: AppInfo,
    val actionUseCase: FCMActionUseCase
) : FcmMessageHandler {

    override fun shouldHandle(remoteMessage: RemoteMessage): Boolean = true

    override fun handleMessage(service: FCMService, executor: Executor, remoteMessage: RemoteMessage) {
        remoteMessage.data["action"]?.let { actionUseCase.execute(it) }
    }
}
