/*
 * Builds and posts the app's push notifications on two channels: a silent, ongoing one for the
 * service and a loud one for messages. The constructor creates both channels on Android O and
 * above. showNotification is the entry point. It has createNotification turn a GarbebexPush into a
 * Notification whose tap target depends on the push type and dataUrl. It drops the push when
 * shouldSkip matches the current room, and otherwise hands it to the quiz handler, emits it to the
 * analytics buffer, or posts it through NotificationManager, with the isForeground flag choosing
 * among these.
 */
package io.garbebex.valtara.component.push

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.chat.room.ChatRoomHandler
import app.prefs2.SharedPrefsHelper
import app.tracking.Tracker
import com.bumptech.glide.Glide
import events.buffer.EventBuffer
import session2.ActivityLifecycleTracker
import io.garbebex.home.ui.deeplink.DeeplinkProxyActivity
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.RoomService
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.ext.loadBitmap
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.SelveRenActivity
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.ui.launcher.RoomEntryConfig
import org.koin.core.component.KoinComponent

/**
 * The init block runs on every construction, so each instance checks for both channels before any
 * notification is built.
 */
internal class NotificationProducer(
    private val context: Context,
    private val pushAnalytics: EventBuffer,
    sharePref: SharedPrefsHelper,
    private val liveRoomStore: RoomServiceBinder,
    private val roomLauncher: LiveRoomNavigator,
    private val quizHandler: ChatRoomHandler,
    tracker: Tracker
) : ActivityLifecycleTracker(), KoinComponent {

    /**
     * Channel id for the service notification, read once at construction; the String cast throws
     * if the stored preference is not a String.
     */
    private val serviceChannelId = sharePref.getPreference(
        "garbebex_service_channel",
        "KEY_SERVICE_CHANNEL"
    ) as String
    /**
     * Fallback notification key for message-channel pushes posted without an explicit id; see
     * showNotification.
     */
    private val serviceNotificationId = 14
    private val messageChannelId = sharePref.getPreference(
        "garbebex_message_channel",
        "KEY_MESSAGE_CHANNEL"
    ) as String

    /**
     * Written by the lifecycle callbacks below and read by showNotification; it starts true before
     * any callback arrives.
     */
    private var isForeground = true

    init {
        // Notification channels exist only from API 26; below that, the builder's own sound and
        // defaults apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            // Channels are created only when absent, and Android keeps the settings of an existing
            // channel, so edits here do not reach channels created earlier.
            if (notificationManager.getNotificationChannel(serviceChannelId) == null) {
                // Minimal-importance channel with no vibration, lights, badge or sound, for the
                // persistent service notification.
                val notificationChannel = NotificationChannel(
                    serviceChannelId,
                    Config.Prefs.SERVICE_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_MIN
                )

                // Configure the notification channel.
                notificationChannel.enableVibration(false)
                notificationChannel.enableLights(false)
                notificationChannel.setShowBadge(false)
                notificationChannel.setSound(null, null)

                notificationManager.createNotificationChannel(notificationChannel)
            }

            if (notificationManager.getNotificationChannel(messageChannelId) == null) {
                // High-importance channel with vibration, lights, badge and the default
                // notification sound, for ordinary pushes.
                val notificationChannel = NotificationChannel(
                    messageChannelId,
                    Config.Prefs.MESSAGE_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
                )

                // Configure the notification channel.
                notificationChannel.enableVibration(true)
                notificationChannel.enableLights(true)
                notificationChannel.setShowBadge(true)
                val ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                notificationChannel.setSound(ringtone, null)
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
    }

    override fun onBackgrounded(activity: Activity) {
        isForeground = true
    }

    override fun onForegrounded(activity: Activity) {
        isForeground = false
    }

    /**
     * Picks a tap target, wraps it in a PendingIntent and builds a custom-layout notification on
     * the given channel. Target order: a non-empty dataUrl wins over everything, then a SimplePush
     * opens its own deeplink, and every other push goes through the room branch below.
     */
    suspend fun createNotification(
        notification: GarbebexPush,
        channel: String,
        dataUrl: String?
    ): Notification {
        val context = context
        var mIntent: Intent? = null
        // An empty dataUrl counts as absent, so the push type decides the target.
        if (dataUrl != null && dataUrl.isNotEmpty()) {
            val uri = Uri.parse(dataUrl)
            mIntent = Intent(context, DeeplinkProxyActivity::class.java).apply {
                data = uri
            }
        } else if (notification is GarbebexPush.SimplePush) {
            mIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(notification.deeplink)
            }

        } else {
            val applicationContext = context.applicationContext
            val launcher = roomLauncher
            // Only OpenActiveRoom supplies autoOpen and room; for other types they fall back to
            // false and null, which sends them into the first branch below.
            val roomPush = notification as? GarbebexPush.OpenActiveRoom
            val autoOpen = roomPush?.autoOpen ?: false
            val room = roomPush?.room
            val activity = if (notification is GarbebexPush.OpenActivePrivateRoom ||
                notification is GarbebexPush.OpenActivePaidRoom
            ) SelveRenActivity::class.java else LiveRoomActivity::class.java
            val urlFactory = launcher.deeplinkBuilder
            // Example: an OpenActiveRoom with autoOpen true and a room takes the else branch and
            // opens the built room URL in a new, cleared task. With autoOpen false it opens the
            // room activity with the push as ARG_DATA.
            if (!autoOpen || room == null) {
                // Private and paid rooms always open SelveRenActivity directly, even without a
                // room.
                if (room != null || activity == SelveRenActivity::class.java) {
                    mIntent = Intent(applicationContext.applicationContext, activity).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtra("ARG_DATA", RoomEntryConfig.Notification(
                                            source = "NOTIFICATION",
                                            push = notification
                        ))
                    }
                } else {
                    // Without a room, invite pushes open a room URL built from their own roomId
                    // and mediaType; only InviteInGame passes true as the third argument.
                    if (notification is GarbebexPush.InviteInLiveRoom) {
                        mIntent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(
                                urlFactory.buildRoomUrl(notification.roomId,  notification.mediaType, false)
                            )
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    } else if (notification is GarbebexPush.InviteInRoom){
                        mIntent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(urlFactory.buildRoomUrl(notification.roomId,  notification.mediaType, false))
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    } else if (notification is GarbebexPush.InviteInGame){
                        mIntent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(urlFactory.buildRoomUrl(notification.roomId,  notification.mediaType, true))
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    } else{
                        // Any remaining push type opens the chosen activity with the push
                        // attached.
                        mIntent = Intent(applicationContext.applicationContext, activity).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            putExtra("ARG_DATA", RoomEntryConfig.Notification(
                                source = "NOTIFICATION",
                                push = notification
                            ))
                        }
                    }
                }
            } else {
                mIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(urlFactory.buildRoomUrl(room.id, room.mediaType, false))
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            }
        }

        // Masking to 28 bits keeps the value below 268435456, so the Int is never negative.
        // Time-based codes usually differ between calls, which keeps successive notifications from
        // sharing a PendingIntent. FLAG_CANCEL_CURRENT replaces one that does match.
        val requestCode = (System.currentTimeMillis() and 0xfffffffL).toInt()
        val pendingIntent = PendingIntent.getActivity(
            context.getApplicationContext(), requestCode, mIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val mBuilder = NotificationCompat.Builder(context, channel)
        val isServiceChannel = channel == serviceChannelId

        // Message pushes get the default sound, vibration and lights, while service notifications
        // stay silent. On API 26 and above, the channel settings from init govern these instead.
        if (!isServiceChannel) {
            mBuilder.setDefaults(Notification.DEFAULT_ALL)
            mBuilder.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            )
        } else {
            mBuilder.setSound(null)
        }
        val contentView = RemoteViews(context.packageName, R.layout.notification_layout)

        contentView.setTextViewText(R.id.txtTitle, notification.title)
        // With no body, the app icon is shown. Otherwise body is passed to loadBitmap as the image
        // source, and a null result leaves the image view unset.
        if (!(notification.body.isNotEmpty())) {
            contentView.setImageViewResource(R.id.imageView, R.drawable.png_app_icon)
        } else {
            val image = Glide.get(context).loadBitmap(notification.body, 150, 10000L)
            if (image != null) {
                contentView.setImageViewBitmap(R.id.imageView, image)
            }
        }

        // Service-channel notifications are ongoing and stay after a tap; message notifications
        // can be dismissed and cancel on tap.
        val builder = mBuilder.setSmallIcon(R.drawable.ic_stat_onesignal_default)
        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setAutoCancel(!isServiceChannel)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(isServiceChannel)
            .setAutoCancel(!isServiceChannel)
            .setGroup("chat_channel_group")
            .setContentIntent(pendingIntent)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .
            setCustomContentView(contentView)

        return builder.build()
    }

    /**
     * Any error from the system service or from cancel is swallowed, so callers never see a
     * failure.
     */
    fun cancelNotification(id: Int) {
        try {
            val nManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            nManager.cancel(id)
        } catch (ignoredError: Throwable) {

        }
    }


    /**
     * Only InviteInLiveRoom can be skipped: the result is true when the bound RoomService's
     * current room id equals the invited roomId. When withService yields null, the result is
     * false.
     */
    suspend fun shouldSkip(push: GarbebexPush) = when (push) {
        is GarbebexPush.InviteInLiveRoom -> {
            liveRoomStore.withService {
                (it as? RoomService)?.roomViewModel?.currentRoom()?.id == push.roomId
            } ?: false
        }
        else -> {
            false
        }
    }

    /**
     * Returns the built notification when it was posted or handed to analytics. Returns null when
     * the type is unsupported, the push is skipped, or a quiz start is routed to the quiz handler.
     */
    suspend fun showNotification(
        push: GarbebexPush,
        id: Int? = null,
        dataUrl: String? = null,
        ongoing: Boolean = false,
        isService: Boolean = false
    ): Notification? {
        val channel = if (isService) serviceChannelId else messageChannelId
        // Types outside this list produce no notification, but the skip and quiz checks below
        // still run.
        val notification = when (push) {
            is GarbebexPush.InviteInGame -> createNotification(push, channel, dataUrl)
            is GarbebexPush.InviteInRoom -> createNotification(push, channel, dataUrl)
            is GarbebexPush.InviteInLiveRoom -> createNotification(push, channel, dataUrl)
            is GarbebexPush.OpenActiveRoom -> createNotification(push, channel, dataUrl)
            is GarbebexPush.OpenActivePrivateRoom -> createNotification(push, channel, dataUrl)
            is GarbebexPush.OpenActivePaidRoom -> createNotification(push, channel, dataUrl)
            is GarbebexPush.SimplePush -> createNotification(push, channel, dataUrl)
            is GarbebexPush.QuizHasStarted -> createNotification(push, channel, dataUrl)
            else -> null
        }
        // The notification is built before this check, so a skipped invite still pays for its
        // bitmap load.
        if (shouldSkip(push)) {
            return null
        }
        // The flag is read once, so both checks below see the same value.
        val isForeground = isForeground
        if (!isForeground) {
            // With isForeground false, a quiz start goes to quizHandler instead of being posted.
            if (push is GarbebexPush.QuizHasStarted) {
                quizHandler.onEvent(push)
                return null
            }
        }
        if (notification != null) {
            // With isForeground false, ongoing pushes go to the analytics buffer instead of being
            // posted; tryEmit does not suspend and its result is ignored.
            if (!isForeground && ongoing) {
                pushAnalytics.events.tryEmit(push)
            } else {
                // An explicit id wins. Otherwise the service channel uses key 12 and the message
                // channel uses 14, so a new push without an id replaces the previous one on the
                // same channel.
                val notificationKey = id ?: if (channel == serviceChannelId) 12 else serviceNotificationId
                val nManager = context.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
                // Cancelling first removes the old notification under this key before the new one
                // is posted.
                nManager.cancel(notificationKey)
                nManager.notify(notificationKey, notification)
            }
        }
        return notification
    }
}
