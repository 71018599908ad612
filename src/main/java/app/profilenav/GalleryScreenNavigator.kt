package app.profilenav

import android.content.Context
import android.content.Intent
import io.garbebex.profile.ui.gallery.GalleryActivity

/**
 * Opens a user's gallery screen from their profile, with the extras the menu's gallery entry passes
 * (the user id, and the screen's enter animation on).
 */
class GalleryScreenNavigator {

    fun galleryIntent(context: Context, userId: String?): Intent =
        Intent(context, GalleryActivity::class.java)
            .putExtra("EXTRA_USER_ID", userId)
            .putExtra("_animation_enabled", true)
}
