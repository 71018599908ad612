package deeplink

import android.content.Intent
import app.deeplink.DeeplinkNavigator
import app.feed.CallsFeedEntry
import io.diamonds.api.navigation.DiamondsDiscoverPage
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.valtara.domain.entity.feed.FeedOptions
import provider.Provider

/**
 * Opens the screen of a deeplink kind that carries no arguments, once the user is signed in:
 * kind 0 the home's calls tab (empty feed options), 1 the diamonds store, 2 the diamond purchase history.
 */
class ScreenOpener(private val navigator: DeeplinkNavigator, private val kind: Int) : Provider {
    override fun invoke(): Any? {
        val context = navigator.context
        when (kind) {
            0 -> context.startActivity(
                Intent(context, GarbebexHomeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtras(CallsFeedEntry(FeedOptions("", "")).toBundle())
            )
            1 -> context.startActivity(navigator.productNavigator.createIntent(context, "DEEPLINK", DiamondsDiscoverPage.DEFAULT))
            else -> navigator.openPurchaseHistory(context)
        }
        return Unit
    }
}
