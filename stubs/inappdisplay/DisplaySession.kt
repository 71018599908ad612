// Stand-ins for the in-app messaging display and one showing of it (inappdisplay.*): the message shown,
// its callbacks, and the activity it is shown on.
package inappdisplay

import android.app.Activity

class DisplaySession(val activity: Activity, val display: MessageDisplay)

class MessageDisplay {
    var inAppMessage: Any? = null
    var callbacks: Any? = null
    /** The view showing the message on an activity, removed when the message goes. */
    var shownView: android.view.View? = null

    fun removeDisplayedMessage(activity: Activity) {
        val view = shownView ?: return
        (view.parent as? android.view.ViewGroup)?.removeView(view)
        shownView = null
    }
}
