package app.home.ui

import android.content.Context
import android.content.Intent
import app.account.AccountManager
import app.featureconfig.RemoteFeatureConfig
import home.HomeArgs

/**
 * Opens home when onboarding ends (the DI builds it with the remote config and the account
 * service). [args] is set by the caller just before [navigateHome].
 */
class SignOutNavigator(
    val remoteConfig: RemoteFeatureConfig,
    val accountManager: AccountManager,
) {
    var args: HomeArgs? = null

    /** Home is named by class name, as the profile intents name their activity. */
    fun navigateHome(context: Context): Intent =
        Intent().setClassName(context, "io.garbebex.home.ui.root.GarbebexHomeActivity").apply {
            args?.let { putExtra("isFromOnboarding", it.isFromOnboarding) }
        }
}
