/*
 * Builds the intents and launch options behind GarbebexActivityNavigator. Most builders target one
 * in-app activity, set "_animation_enabled" to true and add any screen arguments as extras.
 * Callers then start the intent, usually with transitionBundle so the custom enter and exit
 * animations play. openPurchaseHistory and openUrl start their activities themselves.
 * createDataSaverIntent points at a system settings page instead of an in-app screen. Nothing is
 * cached: every call creates a new Intent or Bundle.
 */
package app.holders

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import app.base3.GarbebexActivityNavigator
import app.ui.support2.UiHelpers.Companion.leaderBoardIntent as createLeaderBoardIntent
import app.navigation.NavigatorDependency
import app.settings.DeleteAccountNavigator
import io.garbebex.app.ui.notification.NotificationActivity
import io.garbebex.devtools.ui.root.DeveloperToolsActivity
import io.garbebex.diamonds.ui.history.DiamondPurchaseHistoryActivity
import io.garbebex.diamonds.ui.levels.LevelsActivity
import io.garbebex.help.ui.CategoryActivity
import io.garbebex.home.core.domain.entity.LeaderBoardType
import io.garbebex.home.core.ui.astro.AstroProActivity
import io.garbebex.home.core.ui.earnings.EarningsActivity
import io.garbebex.home.core.ui.task.TaskAndRewardsActivity
import io.garbebex.home.ui.webview.WebViewActivity
import io.garbebex.valtara.ui.creator.CreatorFormActivity
import io.garbebex.onboarding.ui.ContentLanguageActivity
import io.garbebex.profile.ui.bank.BankDetailsActivity
import io.garbebex.profile.ui.documents.DocumentsActivity
import io.garbebex.settings.ui.general.SettingsActivity
import io.garbebex.settings.ui.privacy.PrivacySafetyBlockActivity
import io.garbebex.settings.ui.remove.DeleteAccountActivity

class IntentFactory(
    private val deleteAccountNavigator: DeleteAccountNavigator,
    dependency: NavigatorDependency
) : GarbebexActivityNavigator {

    /**
     * Same target as earningsTodayIntent, but without the EARNINGS_TODAY extra.
     */
    override fun earningsIntent(context: Context): Intent {
        val intent = Intent(context, EarningsActivity::class.java)
        intent.putExtra("_animation_enabled", true)
        return intent
    }

    /**
     * Adds the page address under ARG_URL. astroProIntent opens the same activity without it.
     */
    override fun astroProWithUrlIntent(context: Context, url: String): Intent {
        val intent = Intent(context, AstroProActivity::class.java)
        intent.putExtra("_animation_enabled", true)
        intent.putExtra("ARG_URL", url)
        return intent
    }

    override fun leaderboardIntent(context: Context): Intent {
        // A leaderboard of type RICH with a null user. topFansIntent calls the same helper with
        // FAN and a user id.
        return createLeaderBoardIntent(context, LeaderBoardType.RICH, null)
    }

    override fun developerToolsIntent(context: Context): Intent {
        // Unlike most builders here, this sets no animation extra. createIntent adds it when the
        // settings screen opens these tools.
        return Intent(context, DeveloperToolsActivity::class.java)
    }

    /**
     * Starts the screen itself instead of returning an intent. The source extra is always
     * DEEPLINK, whoever calls it.
     */
    override fun openPurchaseHistory(context: Context) {
        val bundle = transitionBundle(context)
        val intent = Intent(context, DiamondPurchaseHistoryActivity::class.java)
        intent.putExtra("KEY_PURCHASE_HISTORY_SOURCE", "DEEPLINK")
        intent.putExtra("_animation_enabled", true)
        context.startActivity(intent, bundle)
    }

    override fun deleteAccountIntent(context: Context): Intent {
        // No animation extra is set for this screen.
        return Intent(context, DeleteAccountActivity::class.java)
    }

    override fun webViewIntent(
        activity: Activity,
        showBack: Boolean,
        appendToken: Boolean,
        url: String?
    ): Intent {
        // Takes an Activity rather than a Context and sets no animation extra. The url may be null
        // and is stored under urlLink exactly as given.
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("ARG_SHOW_BACK", showBack)
        intent.putExtra("ARG_APPEND_TOKEN", appendToken)
        intent.putExtra("urlLink", url)
        return intent
    }

    override fun privacySafetyIntent(context: Context): Intent {
        val intent = Intent(context, PrivacySafetyBlockActivity::class.java)
        intent.putExtra("_animation_enabled", true)
        return intent
    }

    override fun astroProIntent(context: Context): Intent {
        val intent = Intent(context, AstroProActivity::class.java)
        intent.putExtra("_animation_enabled", true)
        return intent
    }

    override fun creatorFormIntent(context: Context): Intent {
        val intent = Intent(context, CreatorFormActivity::class.java)
        intent.putExtra("_animation_enabled", true)
        return intent
    }

    override fun contentLanguageIntent(context: Context): Intent {
        val intent = Intent(context, ContentLanguageActivity::class.java)
        intent.putExtra("_animation_enabled", true)
        return intent
    }

    override fun topFansIntent(context: Context, userId: String): Intent {
        return createLeaderBoardIntent(context, LeaderBoardType.FAN, userId)
    }

    override fun transitionOptions(context: Context): Bundle? {
        // Passes the two animation resource ids as the enter and exit animations. transitionBundle
        // and activityOptions use the same pair, so if one is changed without the others,
        // transitions will differ between launch paths.
        return ActivityOptions.makeCustomAnimation(context, 2130772019, 2130772018).toBundle()
    }

    override fun activityOptions(context: Context): ActivityOptionsCompat {
        // The same two animations as transitionOptions, in the form an activity result launcher takes.
        return ActivityOptionsCompat.makeCustomAnimation(context, 2130772019, 2130772018)
    }

    override fun taskAndRewardsIntent(context: Context, source: String?): Intent {
        val intent = Intent(context, TaskAndRewardsActivity::class.java)
        intent.putExtra("_animation_enabled", true)
        // The source may be null, and the extra then holds a null string.
        intent.putExtra("ARG_SOURCE", source)
        return intent
    }

    override fun bankDetailsIntent(context: Context): Intent {
        val intent = Intent(context, BankDetailsActivity::class.java)
        intent.putExtra("_animation_enabled", true)
        return intent
    }

    override fun notificationIntent(context: Context): Intent {
        val intent = Intent(context, NotificationActivity::class.java)
        intent.putExtra("_animation_enabled", true)
        return intent
    }

    override fun earningsTodayIntent(context: Context, earningsToday: Float): Intent {
        val intent = Intent(context, EarningsActivity::class.java)
        // Stored as a Float extra, so the reading screen has to fetch it as a float.
        intent.putExtra("EARNINGS_TODAY", earningsToday)
        intent.putExtra("_animation_enabled", true)
        return intent
    }

    override fun helpCategoryIntent(context: Context): Intent {
        val intent = Intent(context, CategoryActivity::class.java)
        intent.putExtra("_animation_enabled", true)
        return intent
    }

    // Opens the url in an external app, only if one can handle it.
    override fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // When no installed app handles ACTION_VIEW for this uri, resolveActivity returns null. In
        // that case the call does nothing and raises no error.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    override fun levelsIntent(context: Context): Intent {
        val intent = Intent(context, LevelsActivity::class.java)
        intent.putExtra("_animation_enabled", true)
        return intent
    }

    override fun documentsIntent(context: Context): Intent {
        val intent = Intent(context, DocumentsActivity::class.java)
        intent.putExtra("_animation_enabled", true)
        return intent
    }

    override fun transitionBundle(context: Context): Bundle {
        // Same animations as transitionOptions, but the result is non-null. AppNavigator and
        // DeferredLaunch pass it as the options argument of startActivity.
        return ActivityOptions.makeCustomAnimation(context, 2130772019, 2130772018).toBundle()
    }

    override fun settingsIntent(context: Context): Intent {
        val intent = Intent(context, SettingsActivity::class.java)
        intent.putExtra("_animation_enabled", true)
        return intent
    }

    /** The settings screen's developer row: the developer tools, animated like the other screens. */
    override fun createIntent(activity: Activity): Intent {
        val intent = developerToolsIntent(activity)
        intent.putExtra("_animation_enabled", true)
        return intent
    }

    /** The system's data saver page for this app (background data while data saver is on). */
    override fun createDataSaverIntent(activity: Activity): Intent {
        return Intent(
            android.provider.Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS,
            Uri.parse("package:" + activity.packageName)
        )
    }
}
