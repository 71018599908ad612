/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message goes to exactly one handler
 * from the injected registry. Each new registration token is stored and may be handed to a
 * background executor, and it is always passed to Adjust and CleverTap. Dependencies come from
 * Koin on first use with synchronized initialisation, so each one is created once even if
 * callbacks race. getExecutor is called again on every callback that needs an executor.
 */
package io.garbebex.app.fcm

import analytics.AnalyticsTracker
import com.adjust.sdk.Adjust
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import concurrency.ExecutorProvider
import io.auth.data.credentials.CredentialsProvider
import io.profile.data.repository.UserSessionStore
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import preferences.PreferenceHolder
import app.fcm.handler.FcmHandlerRegistry

/**
 * The firebase service that handles push notifications
 */
class FCMService : FirebaseMessagingService(), KoinComponent {
    private val preferences by inject<PreferenceHolder>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val credentials by inject<CredentialsProvider>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Internal rather than private so that SetTokenForGarbebex in this package can reach the
     * tracker through the service.
     */
    internal val profileRepository by inject<AnalyticsTracker>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val userSession by inject<UserSessionStore>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val pushHandler by inject<FcmHandlerRegistry>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val executors by lazy { ExecutorProvider() }

    companion object {
        private const val KEY_FIREBASE_TOKEN = "key_firebase_token"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val handlers = pushHandler.handlers
        val executor = executors.getExecutor()

        // Registry order sets priority: the first handler whose shouldHandle accepts the message
        // gets it, and the return stops the default handler from also running.
        handlers.firstOrNull { it.shouldHandle(remoteMessage) }?.let {
            it.handleMessage(this, executor, remoteMessage)
            return
        }

        pushHandler.defaultHandler.handleMessage(
            this,
            executor,
            remoteMessage
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        credentials.saveValue(token, KEY_FIREBASE_TOKEN)

        // A missing key reads as true, so sending is allowed until the key is stored as false, and
        // the token is saved above either way.
        val isAllowed = preferences.preferences.getBoolean("KEY_NOTIFICATION", true)
        if (isAllowed && userSession.isAuthorized()) {
            val executor = executors.getExecutor()
            executor.execute(
                FcmTaskRunnable(
                    this,
                    token
                )
            )
        }

        //Send the push notification token to Adjust and CleverTap.
        Adjust.setPushToken(token, this)
        val cleverTapAPI = CleverTapAPI.getDefaultInstance(applicationContext)
        cleverTapAPI?.pushFcmRegistrationId(token, true)
    }

}
