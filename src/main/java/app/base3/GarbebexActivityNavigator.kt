package app.base3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat

/**
 * Builds the intents of the app's screens; IntentFactory is the implementation.
 */
interface GarbebexActivityNavigator {
    fun earningsIntent(context: Context): Intent
    fun astroProWithUrlIntent(context: Context, url: String): Intent
    fun leaderboardIntent(context: Context): Intent
    fun developerToolsIntent(context: Context): Intent
    fun openPurchaseHistory(context: Context)
    fun deleteAccountIntent(context: Context): Intent
    fun webViewIntent(activity: Activity, showBack: Boolean, appendToken: Boolean, url: String?): Intent
    fun privacySafetyIntent(context: Context): Intent
    fun astroProIntent(context: Context): Intent
    fun creatorFormIntent(context: Context): Intent
    fun contentLanguageIntent(context: Context): Intent
    fun topFansIntent(context: Context, userId: String): Intent
    fun transitionOptions(context: Context): Bundle?
    /** The screen-opening animation as options for an activity result launcher. */
    fun activityOptions(context: Context): ActivityOptionsCompat
    fun taskAndRewardsIntent(context: Context, source: String?): Intent
    fun bankDetailsIntent(context: Context): Intent
    fun notificationIntent(context: Context): Intent
    fun earningsTodayIntent(context: Context, earningsToday: Float): Intent
    fun helpCategoryIntent(context: Context): Intent
    fun openUrl(context: Context, url: String)
    fun levelsIntent(context: Context): Intent
    fun documentsIntent(context: Context): Intent
    fun transitionBundle(context: Context): Bundle
    fun settingsIntent(context: Context): Intent
    fun createIntent(activity: Activity): Intent
    fun createDataSaverIntent(activity: Activity): Intent
}
