package app.profile

import android.view.View

/**
 * Gets the clicks on a profile header's views (avatar, follow button, menu rows); the receiver
 * tells them apart by the view's id.
 */
interface ProfileHeaderListener {
    fun onViewClick(view: View)
}
