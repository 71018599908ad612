package notice

import android.app.Activity

/**
 * Collects what a short notice at the bottom of an activity shows and for how long.
 */
class NoticeBuilder(val activity: Activity) {
    var text: CharSequence = ""
    var durationMillis: Int = 3000
}
