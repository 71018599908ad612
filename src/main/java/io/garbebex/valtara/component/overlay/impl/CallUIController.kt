package io.garbebex.valtara.component.overlay.impl

import app.base3.ActivityCallback
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import android.content.Intent
import valtara.push.SelveRenPendingIntents
import app.call.CallOverlayFlows
import overlay.CallOverlay
import callview.ChatEngineListener
import io.garbebex.valtara.component.overlay.OverlayNotification
import io.garbebex.valtara.ui.SelveRenActivity
import io.garbebex.valtara.ui.dm.VelveTraActivity
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.ui.launcher.RoomEntryConfig
import io.garbebex.valtara.ui.oto.notification.SelveRenFullNotificationActivity
import io.valtara.domain.entity.oto.SelveRenInfo
import io.valtara.domain.entity.room.RoomMediaType
import app.call.event.IncomingEvent
import overlay.CallDurationEvent
import overlay.OutgoingCallEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.activitycallbacks.ActivityListenerHub
import app.ui.support2.UiHelpers
import kotlin.coroutines.CoroutineContext

class CallUIController(
    val context: Context,
    val roomEntryLauncher: LiveRoomNavigator,
    val overlayView: OverlayNotification,
    val receiverHolder: SelveRenPendingIntents,
    val callState: CallOverlayFlows,
    val activityTracker: ActivityListenerHub
) : ActivityCallback, CoroutineScope, CallOverlay {

    init {
        activityTracker.listeners.add(this)
    }

    /**
     * Each listener gets GenericAdapter once, at the next BaseMediaCaller, and then the list is
     * emptied.
     */
    val pendingCallbacks = mutableListOf<ChatEngineListener>()

    /**
     * SupervisorJob keeps one failed launch from cancelling the others.
     */
    val job = SupervisorJob()

    /**
     * Launched work runs on the main thread, where the overlay and notifications are touched.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun dispatchStarted(activity: Activity) {
        // This checks the current activity, not the attached one. Nothing is refreshed while the
        // full-screen call notification is in front.
        getCurrentActivity()?.takeIf { it !is SelveRenFullNotificationActivity }?.let {
            launch {
                AppUpdateChecker()
            }
        }
    }

    override fun dispatchStopped(activity: Activity) {
        // Every removal re-checks whether to hide or show the notification.
        launch {
            AppUpdateChecker()
        }
    }

    /**
     * Stops and drops the ringtone, cancels the notification, takes down the in-app call view, then
     * calls GenericAdapter on each pending listener. A repeat call finds no ringtone and an empty list.
     */
    fun BaseMediaCaller() {
        overlayView.ringtone?.stop()
        overlayView.ringtone = null
        overlayView.cancelNotification()
        overlayView.dismissOverlay()

        pendingCallbacks.forEach { it.GenericAdapter() }

        pendingCallbacks.clear()
    }

    fun showCallView(
        event: Any,
        onAccept: (SelveRenInfo?) -> Any?,
        onDecline: (SelveRenInfo?) -> Any?
    ) {
        // No overlay is shown without a visible activity, or over the full-screen call
        // notification.
        val currentActivity = getCurrentActivity() ?: return
        if (currentActivity is SelveRenFullNotificationActivity) return

        // Clears any earlier ringtone, notification and pending listeners before the new overlay
        // is shown.
        this@CallUIController.BaseMediaCaller()

        // The event must be one of the overlay's call events, or this throws; only an incoming
        // call carries a SelveRenInfo.
        val callType = when (event) {
            is IncomingEvent -> event.mediaType
            is OutgoingCallEvent -> event.mediaType
            is CallDurationEvent -> event.mediaType
            else -> throw IllegalArgumentException("Unknown call overlay event: $event")
        }
        val callInfo = (event as? IncomingEvent)?.callInfo

        // launchCallActivity throws for unmapped media types, and onAccept has already run by
        // then.
        val acceptAction = {
            onAccept(callInfo)
            launchCallActivity(context, callType)
        }
        val declineAction = {
            onDecline(callInfo)
            BaseMediaCaller()
        }

        // An incoming call's notification: its decline and its full-screen notice's accept reach the
        // call as broadcasts while the view is shown; release unregisters the receiver.
        if (event is IncomingEvent) {
            receiverHolder.receiver?.let { context.unregisterReceiver(it) }
            receiverHolder.receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.action == "ACCEPT_CALL") acceptAction() else declineAction()
                }
            }.also {
                ContextCompat.registerReceiver(context, it, IntentFilter("ACCEPT_CALL").apply { addAction("REJECT_CALL") }, ContextCompat.RECEIVER_NOT_EXPORTED)
            }
        }

        // The show call is dispatched on the main thread, so it runs after this method has
        // returned.
        launch {
            overlayView.show(currentActivity, event, acceptAction, declineAction)
        }
    }

    fun getCurrentActivity(): Activity? {
        // A resumed activity is preferred over the tracker's current one. The result is null when
        // neither exists.
        val currentActivity = activityTracker.owner.resumedActivities.lastOrNull()
            ?: activityTracker.activity
            ?: return null

        // Fall back to the newest created activity that does not match the helper's check
        return if (UiHelpers.isInPictureInPictureModeCompat(currentActivity)) {
            activityTracker.owner.createdActivities
                .lastOrNull { !UiHelpers.isInPictureInPictureModeCompat(it) }
        } else {
            currentActivity
        }
    }

    fun release() {
        // Unregistering and then nulling means a second release call skips unregisterReceiver, which
        // throws for a receiver that is not registered.
        receiverHolder.receiver?.let { context.unregisterReceiver(it) }
        receiverHolder.receiver = null

        val currentActivity = getCurrentActivity()
        if (currentActivity is SelveRenFullNotificationActivity) {
            currentActivity.finish()
        }

        this@CallUIController.BaseMediaCaller()
    }

    // Hides the call notification while an activity is resumed, shows it again otherwise
    fun AppUpdateChecker() {
        if (activityTracker.owner.resumedActivities.lastOrNull() != null) {
            overlayView.cancelNotification()
        } else {
            overlayView.notification?.let {
                overlayView.pusher.showNotification(it)
            }
        }
    }

    /**
     * Matching on ordinal ties this to the declaration order of RoomMediaType; any other type
     * throws IllegalStateException.
     */
    fun launchCallActivity(context: Context, type: RoomMediaType) {
        // Ordinal 2 opens the private call screen, ordinal 4 the paid DM screen
        val intent = when (type.ordinal) {
            2 -> Intent(context, SelveRenActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("ARG_DATA", RoomEntryConfig.Default("Service"))
            }
            4 -> Intent(context, VelveTraActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("ARG_DATA", RoomEntryConfig.Default("Service"))
            }
            else -> throw IllegalStateException("MediaType $type not supported")
        }

        context.startActivity(intent)
    }
}
