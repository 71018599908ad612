/*
 * Builds the PendingIntent that opens the full call notification activity. The push and the action
 * name travel as extras, and the request code separates intents. The object also holds one shared,
 * mutable receiver reference.
 */
package valtara.push

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import io.garbebex.valtara.component.push.oto.CallPush
import io.garbebex.valtara.component.push.oto.broadcast.SelveRenBroadcastHelper.Action
import io.garbebex.valtara.component.push.oto.broadcast.SelveRenBroadcastHelper.RequestCode
import io.garbebex.valtara.ui.oto.notification.SelveRenFullNotificationActivity

/**
 * Creates the [PendingIntent] that opens [SelveRenFullNotificationActivity] for a call push.
 */
object SelveRenPendingIntents {

    /** The call notification's receiver while a call view is shown (CallUIController unregisters it). */
    var receiver: BroadcastReceiver? = null

    /**
     * PendingIntents that differ only in extras count as the same one, so distinct RequestCode
     * values keep separate notifications apart.
     */
    fun createPendingIntent(
        context: Context,
        push: CallPush,
        requestCode: RequestCode,
        action: Action?,
    ): PendingIntent {
        // FLAG_ONE_SHOT lets the intent be sent only once, and FLAG_IMMUTABLE stops senders from
        // filling in the intent.
        val flags = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        val intent = Intent(context, SelveRenFullNotificationActivity::class.java)
        // A null action is stored as an empty string, so extra_action always holds a String.
        // bundleOf throws unless CallPush is a type a Bundle can hold.
        intent.putExtras(bundleOf("extra_push" to push, "extra_action" to (action?.name ?: "")))
        return PendingIntent.getActivity(context, requestCode.code, intent, flags)
    }
}
