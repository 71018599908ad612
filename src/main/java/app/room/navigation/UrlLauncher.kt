/*
 * Opens banner actions. Deeplink and external web view actions go to the system as an ACTION_VIEW
 * intent, and internal ones open LiveRoomContextWebViewActivity with slide animations.
 */
package app.room.navigation

import io.garbebex.app.R

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import banner.BannerAction
import banner.DeeplinkAction
import banner.ExternalWebViewAction
import banner.InternalWebViewAction
import app.links.LinkHandler
import io.garbebex.valtara.ui.webview.LiveRoomContextWebViewActivity

class UrlLauncher : LinkHandler {

    fun launch(
        context: Context,
        options: BannerAction
    ) {
        // An action with an empty title is ignored even when its url is set.
        if (options.title.isEmpty()) return
        // BannerAction subtypes not matched here do nothing.
        when (options) {
            is DeeplinkAction -> {
                openUrl(context = context, url = options.url)
            }
            is ExternalWebViewAction -> {
                openUrl(context = context, url = options.url)
            }
            is InternalWebViewAction -> {
                launchWebViewInternalScreen(context = context, url = options.url)
            }
        }
    }

    private fun launchWebViewInternalScreen(context: Context, url: String) {
        val intent = Intent(
            context,
            LiveRoomContextWebViewActivity::class.java
        ).apply {
            // The activity receives the url under the ARG_URL extra.
            putExtra("ARG_URL", url)
        }
        context.startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(
                context, R.anim.slide_in_from_right,
                R.anim.slide_out_to_right
            ).toBundle()
        )
    }

    companion object {
        fun openUrl(context: Context, url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // NEW_TASK lets the intent start from a non-activity context such as the application.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // When no activity can handle the URI, startActivity throws, and the failure becomes a
            // short error toast instead of a crash.
            runCatching { context.startActivity(intent) }.onFailure {
                Toast.makeText(context, context.getString(R.string.err_incorrect_url), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
