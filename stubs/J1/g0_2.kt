// A stand-in for androidx.core's NotificationCompat.Style under the short name a shrinker gave it
// (J1.g0_2): the styles the app sets on its notifications are the served NotificationCompat.Style.
package J1

typealias g0_2 = androidx.core.app.NotificationCompat.Style
