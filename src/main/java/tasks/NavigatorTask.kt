package tasks

import android.content.Intent
import android.net.Uri
import app.deeplink.DeeplinkNavigator
import app.feed.ChatFeedEntry
import io.garbebex.diamonds.ui.promo.PromoActivity
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.valtara.domain.entity.feed.FeedOptions
import provider.Provider

/**
 * A deeplink's screen opened once the user is signed in; kind picks the screen, as the merged
 * lambda ActionLambda numbers them: 23 the home's chat tab on the given feed options (receiver), 24 the
 * promo screen of the promo id (argument), 25 the help page url (argument) in the browser.
 */
class NavigatorTask(private val kind: Int, private val receiver: Any?, private val argument: Any?) : Provider {
    override fun invoke(): Any? {
        when (kind) {
            23 -> {
                val navigator = argument as DeeplinkNavigator
                val context = navigator.context
                context.startActivity(
                    Intent(context, GarbebexHomeActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .putExtras(ChatFeedEntry(receiver as FeedOptions).toBundle())
                )
            }
            24 -> {
                val context = (receiver as DeeplinkNavigator).context
                // PromoActivity reads the promo id under this key.
                context.startActivity(Intent(context, PromoActivity::class.java).putExtra("KEY_PROMO_ID", argument as String))
            }
            else -> {
                val navigator = receiver as DeeplinkNavigator
                navigator.openUrl(navigator.context, (argument as Uri).toString())
            }
        }
        return Unit
    }
}
