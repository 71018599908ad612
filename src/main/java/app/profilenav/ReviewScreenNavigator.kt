package app.profilenav

import android.content.Context
import android.content.Intent
import io.garbebex.profile.ui.review.ReviewActivity

/**
 * Opens a user's review screen from their profile, with the extras the menu's review entry passes
 * (the user id, and the screen's enter animation on).
 */
class ReviewScreenNavigator {

    fun reviewIntent(context: Context, userId: String?): Intent =
        Intent(context, ReviewActivity::class.java)
            .putExtra("EXTRA_USER_ID", userId)
            .putExtra("_animation_enabled", true)
}
