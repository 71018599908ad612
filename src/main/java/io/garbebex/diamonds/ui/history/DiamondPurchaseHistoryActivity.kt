/*
 * Shows the diamond purchase history as a web page in a WebView, but only for a signed-in user.
 * onCreate finishes at once if the user is not authorized. Otherwise it sets the status bar
 * colours, the enter animation and edge padding, configures the WebView, loads the history URL and
 * starts the notification prompt manager on the activity's lifecycle. The companion's helper opens
 * an email chooser and prefers a Gmail-like app when one is installed.
 */
package io.garbebex.diamonds.ui.history

import io.garbebex.diamonds.R
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.base3.BaseDataBindingActivity
import app.base3.StatusBarUtils
import app.common.viewmodel.AppViewModel
import app.webclient.RoutingWebViewClient
import app.ui.compose.UiComponents
import app.config.MessageConfig
import diamond.web.BlankWebChromeClient
import diamond.web.DiamondHistoryProvider
import diamond.web.ProgressChromeClient
import io.garbebex.app.ui.notification.prompt.NotificationPromptManagerImpl
import io.common.resources.TextProvider
import io.profile.data.repository.UserSessionStore
import app.databinding6.WebProgressBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import java.util.Locale

class DiamondPurchaseHistoryActivity : BaseDataBindingActivity<ViewDataBinding>(R.layout.activity_diamond_purchase_history) {
    /**
     * Unsynchronized lazy, built on first use from onCreate or the eventSource getter. The same
     * object supplies the view model and historyUrl.
     */
    private val historyArgs by lazy(LazyThreadSafetyMode.NONE) {
        DiamondHistoryProvider(this, 2).provide()
    }
    private val userRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UserSessionStore>() }
    override val eventSource: AppViewModel get() = historyArgs
    private val promptManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<NotificationPromptManagerImpl>()
    }

    companion object {
        /**
         * Also passed as the flags argument of queryIntentActivities, where 0 adds no extra
         * filtering.
         */
        const val INITIAL_STATE = 0
        fun sendEmail(activity: DiamondPurchaseHistoryActivity, emailId: String) {
            val i = Intent(Intent.ACTION_SEND)
            i.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(emailId))
            i.putExtra(Intent.ACTION_SENDTO, arrayOf(emailId))
            // The message/rfc822 type limits matching activities to ones that accept email
            // messages.
            i.type = "message/rfc822"
            val packageManager: PackageManager = activity.packageManager
            val resInfos: List<ResolveInfo> = packageManager.queryIntentActivities(i, INITIAL_STATE)
            var resolveInfo: ResolveInfo? = null
            // The loop does not stop at a match, so the last app whose package ends in .gm or
            // whose activity name contains gmail wins.
            for (info in resInfos) {
                val packageName = info.activityInfo.packageName
                if (packageName.endsWith(".gm") || info.activityInfo.name.lowercase(Locale.getDefault())
                        .contains("gmail")
                ) resolveInfo = info
            }
            // A match pins the intent to that activity. With no match, the chooser lists every app
            // that accepts email.
            if (resolveInfo != null) {
                i.setClassName(
                    resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name
                )
            }
            activity.startActivity(Intent.createChooser(i, "Email via..."))
        }
    }

    /**
     * The exit animation is overridden only when the launching intent set _animation_enabled to
     * true. Otherwise the default transition plays.
     */
    override fun onScreenPause() {
        if (intent.getBooleanExtra(
                "_animation_enabled", false
            )
        ) overridePendingTransition(R.anim.anim_no_anim, R.anim.fade_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check runs before any view setup, so an unauthorized user never loads the page.
        if (!userRepository.isAuthorized()) {
            finish()
            return
        }
        StatusBarUtils.setStatusBarColors(this)
        overridePendingTransition(R.anim.fade_from_bottom, R.anim.anim_no_anim)
        val view = binding.root
        UiComponents.setEdgePadding(view, 4, true)
        // This cast requires the layout's generated binding to be WebProgressBinding. Otherwise it
        // throws ClassCastException and onCreate stops.
        val progressBinding = binding as WebProgressBinding
        progressBinding.progressBar.max = 100
        progressBinding.progressBar.progress = 0
        val loading = ContextCompat.getColor(this, R.color.white_1)
        progressBinding.content.setBackgroundColor(loading)
        val bridge = ProgressChromeClient(this, INITIAL_STATE)
        progressBinding.content.apply {
            webChromeClient = bridge
            // JavaScript and DOM storage are enabled so the history page can run its scripts and
            // keep web storage.
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.allowContentAccess = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            // With multiple windows enabled, the page's window.open requests go to the chrome
            // client instead of navigating this view.
            settings.setSupportMultipleWindows(true)
            // This replaces the chrome client set above, and the WebView keeps the last one
            // assigned.
            webChromeClient = BlankWebChromeClient()
            webViewClient = RoutingWebViewClient(this@DiamondPurchaseHistoryActivity, 1)
        }
        val historyUrl = historyArgs.historyUrl
        progressBinding.content.loadUrl(historyUrl)
        val config = MessageConfig(
            TextProvider.ResText(R.string.text_transactions),
            "View Transaction screen"
        )
        // Started after the page begins loading. It receives the activity, its lifecycle and its
        // fragment manager, together with a config that pairs the transactions text with a screen
        // name.
        promptManager.startWithLifecycle(
            this,
            lifecycle,
            supportFragmentManager,
            config
        )
    }
}
