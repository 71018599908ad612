package app.notifications

import android.app.Activity
import android.view.View

/**
 * Closes the activity when its close view is tapped.
 */
class ActivityCloseClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
