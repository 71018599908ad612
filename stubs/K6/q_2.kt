// Stand-in for the shrunk task (K6.q_2) that creates the app's CleverTap notification channel on the SDK's executor:
// channel id, name and description as given, shown with a badge. The importance is not in the call: IMPORTANCE_MAX
// (the library's documented example for createNotificationChannel) is a guess.
package K6

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import java.util.concurrent.Callable

class q_2(
    private val context: Context,
    private val channelId: String,
    private val channelName: CharSequence,
    private val description: String,
    private val instance: r_2,
) : Callable<Void?> {
    override fun call(): Void? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
        val manager = context.getSystemService(NotificationManager::class.java) ?: return null
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MAX)
        channel.description = description
        channel.setShowBadge(true)
        manager.createNotificationChannel(channel)
        instance.e().v(instance.c(), "Notification channel $channelName has been created", null)
        return null
    }
}
