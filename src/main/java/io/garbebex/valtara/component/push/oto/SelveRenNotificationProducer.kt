/*
 * Builds and posts the ongoing incoming-call notification for a CallPush. Construction registers a
 * high-importance call channel on Android O and later. createCallNotification gathers the text,
 * the caller Person with its avatar, and the pending intents through the private helpers, and
 * showNotification posts the result. The helpers are suspend because the avatar is loaded through
 * Glide, so building must run in a coroutine. Lifecycle callbacks keep isResumed in step with
 * foreground state.
 */
package io.garbebex.valtara.component.push.oto

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import androidx.core.os.bundleOf
import valtara.push.SelveRenPendingIntents
import app.notification4.NotificationData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import io.garbebex.valtara.component.push.oto.broadcast.SelveRenBroadcastHelper.Action
import io.garbebex.valtara.component.push.oto.broadcast.SelveRenBroadcastHelper.RequestCode
import io.garbebex.valtara.R
import io.garbebex.valtara.ext.loadBitmap
import io.valtara.domain.entity.oto.SelveRenType
import session2.ActivityLifecycleTracker

class SelveRenNotificationProducer(
    internal val context: Context,
    private val broadcastHelper: SelveRenPendingIntents
) : ActivityLifecycleTracker() {

    /**
     * Starts true before any callback arrives, then mirrors the last onBackgrounded or
     * onForegrounded call.
     */
    internal var isResumed = true

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = NotificationManagerCompat.from(context)
            // The channel is created only when absent, because the app cannot change an existing
            // channel's importance, sound or vibration. Below O there are no channels.
            if (manager.getNotificationChannel(CALL_CHANNEL) == null) {
                val callChannel = NotificationChannelCompat.Builder(
                    CALL_CHANNEL,
                    NotificationManagerCompat.IMPORTANCE_HIGH
                )
                    .setName(context.getString(R.string.call_channel))
                    .setDescription(context.getString(R.string.call_desc))
                    .setLightsEnabled(true)
                    .setVibrationEnabled(true)
                    .setSound(
                        Settings.System.DEFAULT_NOTIFICATION_URI,
                        Notification.AUDIO_ATTRIBUTES_DEFAULT
                    )
                    .setShowBadge(true)
                    .build()
                manager.createNotificationChannel(callChannel)
            }
        }
    }

    override fun onBackgrounded(activity: Activity) {
        isResumed = false
    }

    override fun onForegrounded(activity: Activity) {
        isResumed = true
    }

    suspend fun createCallNotification(push: CallPush): Notification {
        // NotificationData is destructured by position. The second component, the display name, is
        // discarded, so the shown title is contentTitle and the body is contentDesc.
        val (icon, _, title, body, style, contentIntent) = getNotificationData(push)

        val builder = NotificationCompat.Builder(context, CALL_CHANNEL).apply {
            setSmallIcon(icon)
            setContentTitle(title)
            setContentText(body)
            setStyle(style)
            setContentIntent(contentIntent)
            // The same PendingIntent serves as tap action and full-screen intent; true marks it
            // high priority so it can open over the lock screen.
            setFullScreenIntent(contentIntent, true)
            setOngoing(true)
            setCategory(NotificationCompat.CATEGORY_CALL)
            addExtras(bundleOf(NotificationCompat.EXTRA_TEXT to title))
        }
        return builder.build()
    }

    private suspend fun getNotificationData(push: CallPush): NotificationData {
        // Positional destructuring: rName is name and rCoins is diamondsPerMinute. Reordering
        // CallPush's constructor parameters would silently change these.
        val (_, _, rName, rCoins, _, callInfo) = push

        val name =
            if (callInfo?.isRandomCall == true) context.getString(R.string.random_user) else rName

        // This exhaustive when over the nullable type sends a null callInfo to the default
        // message. Any new SelveRenType constant needs a branch before this compiles.
        val contentTitle = context.getString(
            when (callInfo?.type) {
                SelveRenType.PRIVATE_AUDIO_CALL, SelveRenType.PRIVATE_CALL -> R.string.incoming_call_message
                SelveRenType.RANDOM_CALL -> R.string.incoming_call_message
                null -> R.string.default_call_message
            }
        )

        // Builds the body in two steps: the type-specific description formatted with the caller
        // label, then joined to the price text. With description D and price text P, the result is
        // "D - P".
        val contentDesc = if (callInfo?.isRandomCall == true) {
            context.getString(R.string.random_user)
        } else {
            rName
        }.let { user ->
            context.getString(
                when (callInfo?.type) {
                    SelveRenType.PRIVATE_AUDIO_CALL, SelveRenType.PRIVATE_CALL -> R.string.audio_call_description
                    SelveRenType.RANDOM_CALL -> R.string.passive_audio_call_description
                    null -> R.string.incoming_audio_call_description
                },
                user
            )
        }.let { title ->
            val desc = context.getString(R.string.call_diamond, rCoins)
            "$title - $desc"
        }

        // Loads the caller avatar, which may wait up to the 10-second load timeout before the
        // notification is built.
        val style = getNotificationStyle(push)

        // Random and ordinary calls get different request codes, so their content PendingIntents
        // stay distinct.
        val requestCode = if (callInfo?.isRandomCall == true) {
            RequestCode.FULL_RANDOM
        } else {
            RequestCode.FULL
        }
        val contentPending = broadcastHelper.createPendingIntent(
            context, push, requestCode, null
        )

        return NotificationData(
            R.drawable.ic_notification,
            name,
            contentTitle,
            contentDesc,
            style,
            contentPending
        )
    }

    private suspend fun getNotificationIcon(push: CallPush): IconCompat {
        val callInfo = push.callInfo
        // Random calls never show a photo; the bundled icon is used with no network load.
        if (callInfo?.isRandomCall == true) {
            return IconCompat.createWithResource(context, R.drawable.ic_random_call)
        }

        // Loads push.photo as a circle-cropped bitmap with a 10 000 ms timeout; a null result
        // falls back to the bundled icon below.
        val target = Glide
            .get(context)
            .loadBitmap(
                url = push.photo,
                timeoutMills = 10_000L,
                requestOptions = RequestOptions.bitmapTransform(CircleCrop())
            )

        return if (target == null) {
            IconCompat.createWithResource(context, R.drawable.ic_random_call)
        } else {
            IconCompat.createWithBitmap(target)
        }
    }

    private suspend fun getNotificationStyle(push: CallPush): NotificationCompat.Style {
        val caller = getPerson(push)

        val requestCode = RequestCode.FULL
        // A one-shot immutable broadcast with the plain action REJECT_CALL and request code 1,
        // built directly rather than through broadcastHelper.
        val declineIntent = PendingIntent.getBroadcast(
            context, 1,
            Intent("REJECT_CALL"), PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        // Carries the push with the ACCEPT_CALL action, and its request code separates random from
        // ordinary calls.
        val answerIntent = broadcastHelper.createPendingIntent(
            context,
            push,
            if (push.callInfo?.isRandomCall == true) RequestCode.FULL_ACCEPT_RANDOM else RequestCode.FULL_ACCEPT,
            Action.ACCEPT_CALL
        )

        return NotificationCompat.CallStyle.forIncomingCall(caller, declineIntent, answerIntent)
    }

    private suspend fun getPerson(push: CallPush): Person {
        val callInfo = push.callInfo
        val iconImage = getNotificationIcon(push)

        // Random calls show the generic label instead of push.name, the same label used in the
        // body text.
        return Person.Builder()
            .setName(if (callInfo?.isRandomCall == true) context.getString(R.string.random_user) else push.name)
            .setIcon(iconImage)
            .setImportant(true)
            .build()
    }

    fun showNotification(notification: Notification) {
        try {
            // A fixed id means each call notification replaces the previous one. Any Throwable
            // from notify is dropped, so callers cannot tell whether it was posted.
            NotificationManagerCompat.from(context).notify(CALL_NOTIFICATION_ID, notification)
        } catch (e: Throwable) {
        }
    }

    companion object {
        /**
         * The init block looks the channel up by this id to decide whether to create it, so the
         * value must stay stable.
         */
        private const val CALL_CHANNEL = "garbebex_call_channel"
        private const val CALL_NOTIFICATION_ID = 9879
    }
}
