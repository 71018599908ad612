package navigation

import android.content.Context
import android.content.Intent

/** Opens the followers (or followed accounts) screen of a user. */
interface FollowerNavigator {
    fun createIntent(context: Context, userId: String?, followers: Boolean): Intent
}
