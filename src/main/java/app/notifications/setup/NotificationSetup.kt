/*
 * Prepares notification plumbing at construction: it fetches the system NotificationManager and
 * reads a channel id and a channel name from string resources. Observers are kept in a listener
 * list that the two methods add to and remove from.
 */
package app.notifications.setup

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import app.analytics.AnalyticsTracker
import repository.DiamondsRepository
import app.notifications.NotificationController
import app.notifications.factory.NotificationFactory
import collection.ListenerList

/**
 * notificationFactory is a plain constructor parameter and is not kept as a property.
 */
class NotificationSetup(
    notificationFactory: NotificationFactory,
    val analyticsTracker: AnalyticsTracker,
    val diamondsRepository: DiamondsRepository,
    application: Application
) : NotificationController {

    val listeners = ListenerList<Any>(0)

    val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Both strings are read once at construction, so they keep the values of the configuration in
     * effect then.
     */
    val channelId: String = application.getString(2132017825)
    val channelName: String = application.getString(2132017826)

    fun addObserver(observer: Any) { listeners.add(observer) }

    fun removeObserver(observer: Any) { listeners.remove(observer) }
}
