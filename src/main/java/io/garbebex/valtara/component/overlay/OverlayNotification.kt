/*
 * Shows an in-app call dialog for incoming and outgoing call events, and for incoming calls rings
 * the device ringtone and builds a call notification through the producer. show clears any earlier
 * dialog first, then passes incoming-call data to showNotification, which decides whether the
 * built notification is only kept or also posted. Notifications are built in coroutines on this
 * object's main-thread scope, so the notification field is filled after showNotification returns.
 */
package io.garbebex.valtara.component.overlay

import android.app.Activity
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import io.garbebex.valtara.component.push.oto.CallPush
import io.garbebex.valtara.component.push.oto.SelveRenNotificationProducer
import io.valtara.domain.entity.oto.CallMember
import io.valtara.domain.entity.oto.SelveRenInfo
import io.valtara.domain.entity.oto.SelveRenType
import io.valtara.domain.entity.room.RoomMediaType
import io.garbebex.valtara.R
import app.call.event.IncomingEvent
import overlay.OutgoingCallEvent
import io.profile.domain.entity.profile.CallInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import preferences.PreferenceHolder
import profile.CallBackgroundChecker
import profile.PushFilter
import kotlin.coroutines.CoroutineContext

class OverlayNotification(
    private val context: Context,
    internal val pusher: SelveRenNotificationProducer,
    @JvmField val pushFilter: PushFilter,
    private val prefs: PreferenceHolder
) : CoroutineScope {

    /**
     * MainScope combines a SupervisorJob with the main dispatcher, so every launch here runs on
     * the main thread and one failing launch does not cancel the others.
     */
    private val scope = MainScope()
    /**
     * The ringtone started last; playRingtone stops it before starting another, so only one plays
     * at a time.
     */
    internal var ringtone: Ringtone? = null
    /**
     * Holds the notification createNotification built most recently, or null after
     * cancelNotification.
     */
    internal var notification: Notification? = null

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /** The in-app call view that show put up; dismissOverlay takes it down. */
    internal var overlayDialog: AlertDialog? = null

    /**
     * Shows a call event over [activity]: an incoming call rings, prepares its notification and asks
     * to accept or decline; an outgoing call shows the callee with a cancel button. Other events (the
     * after-call duration) show nothing here. A view already showing is replaced.
     */
    fun show(activity: Activity, event: Any, onAccept: () -> Unit, onDecline: () -> Unit) {
        // Closing the previous dialog first means at most one dialog is tracked; the field then
        // holds the new dialog, or null for other events.
        dismissOverlay()
        overlayDialog = when (event) {
            is IncomingEvent -> {
                showNotification(event.otherUser, event.totalTimeLeft, event.isFreeCall, event.callInfo, event.mediaType)
                // The dialog is not cancelable, so a back press or outside touch cannot close it;
                // only a button or dismissOverlay can.
                AlertDialog.Builder(activity)
                    .setTitle(R.string.incoming_call_message)
                    .setMessage(activity.getString(R.string.incoming_audio_call_description, event.otherUser.name))
                    .setCancelable(false)
                    .setPositiveButton(R.string.invite_accept_action) { _, _ -> onAccept() }
                    .setNegativeButton(R.string.cancel) { _, _ -> onDecline() }
                    .show()
            }
            is OutgoingCallEvent -> AlertDialog.Builder(activity)
                .setTitle(event.callee.name)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel) { _, _ -> onDecline() }
                .show()
            else -> null
        }
    }

    /** Takes down the in-app call view, if one is showing. */
    fun dismissOverlay() {
        overlayDialog?.dismiss()
        overlayDialog = null
    }

    /**
     * Builds a CallPush from the caller and pricing and stores the producer's result without
     * posting it; the caller decides whether to post.
     */
    private suspend fun createNotification(
        callMember: CallMember,
        diamondsPerMinute: String,
        isFreeCall: Boolean,
        callInfo: SelveRenInfo?,
        mediaType: RoomMediaType
    ) {
        val callPush = CallPush(
            userId = callMember.userId,
            callMember.photo,
            callMember.name,
            diamondsPerMinute = diamondsPerMinute,
            isFreeCall = isFreeCall,
            callInfo = callInfo,
            mediaType = mediaType
        )

        notification = pusher.createCallNotification(callPush)
    }

    // The notification is only pushed to the system when the producer is resumed
    // and calls of this type are allowed; otherwise it is just prepared.
    fun showNotification(
        caller: CallMember,
        diamondsPerMinute: String,
        isFreeCall: Boolean,
        callInfo: SelveRenInfo?,
        mediaType: RoomMediaType
    ) {
        // While the producer is not resumed, the ringtone plays and the notification is only
        // built, without the background check.
        if (!pusher.isResumed) {
            playRingtone()
            launch {
                createNotification(
                    callMember = caller,
                    diamondsPerMinute = diamondsPerMinute,
                    isFreeCall = isFreeCall,
                    callInfo = callInfo,
                    mediaType = mediaType
                )
            }
            return
        }

        // Chat media takes priority over callInfo, so a Chat call stays Chat even with
        // PRIVATE_AUDIO_CALL info. A non-chat call with null callInfo or any other type counts as
        // Video.
        val callType = if (mediaType == RoomMediaType.Chat) {
            CallInformation.Type.Chat
        } else if (callInfo?.type == SelveRenType.PRIVATE_AUDIO_CALL) {
            CallInformation.Type.Audio
        } else {
            CallInformation.Type.Video
        }

        // pushFilter must also implement CallBackgroundChecker, or this cast throws
        // ClassCastException.
        val canShowNotification = (pushFilter as CallBackgroundChecker).isBackgroundEnabled(callType)
        if (canShowNotification) {
            playRingtone()
            launch {
                createNotification(
                    callMember = caller,
                    diamondsPerMinute = diamondsPerMinute,
                    isFreeCall = isFreeCall,
                    callInfo = callInfo,
                    mediaType = mediaType
                )
                // Posting runs after createNotification in the same coroutine, so the notification
                // posted is the one just built.
                notification?.let {
                    pusher.showNotification(it)
                }
            }
        } else {
            playRingtone()
            launch {
                createNotification(
                    callMember = caller,
                    diamondsPerMinute = diamondsPerMinute,
                    isFreeCall = isFreeCall,
                    callInfo = callInfo,
                    mediaType = mediaType
                )
            }
        }
    }

    /**
     * runCatching swallows any failure in the lookup or the cancel, so the field is still cleared.
     * A pending build coroutine can set notification again after this call.
     */
    fun cancelNotification() {
        runCatching {
            val manager = pusher.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(98789)
        }

        notification = null
    }

    fun playRingtone() {
        // Sound defaults to on when the key has never been stored. When it is off, nothing plays
        // and a running ringtone is left as it is.
        val isSoundEnabled = prefs.preferences.getBoolean("KEY_MESSAGE_TONES", true)
        if (isSoundEnabled) {
            // Any exception, such as a null ringtone returned by the manager, is swallowed; if it
            // happens after the stop, ringtone stays null.
            runCatching {
                ringtone?.stop()
                ringtone = null

                val ringtoneUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                val oldRingtone = RingtoneManager.getRingtone(context, ringtoneUri)
                oldRingtone.play()
                ringtone = oldRingtone
            }
        }
    }
}
