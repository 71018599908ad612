// Stand-in for Play Core's AppUpdateInfo under the short name a shrinker gave it (B9.a_2; com.google.android.play:app-update is
// not served): a = updateAvailability (1 none, 2 available, 3 developer-triggered update in progress), b = installStatus
// (11 downloaded); a(options) = the update flow's PendingIntent for those options, or null when that update type isn't allowed.
package B9

import android.app.PendingIntent

class a_2(@JvmField val a: Int, @JvmField val b: Int) {
    fun a(options: l_2): PendingIntent? = null
}
