package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore
import io.valtara.domain.entity.feed.FeedOptions

/**
 * Route of the first feed-options kind (the activity opens it with ScreenOpener kind 0): the calls
 * tab's entry point that the feed saves (path "calls", see app.deeplink3.DeeplinkNavigator.saveEntryPoint);
 * resolve reads the feed options as the feed screens save them: ?page=category&category=subcategory.
 */
class FeedOptionsDispatcher : DeeplinkResolver {
    override fun canHandle(uri: Uri): Boolean = uri.pathSegments.firstOrNull() == "calls"

    override fun resolve(uri: Uri, map: Map<String, String>): EntryPointStore =
        FeedOptionsDeeplink(uri, feedOptionsOf(uri))
}

/** The feed options a saved feed entry point carries (HomeLiveFragment: page = category, category = subcategory). */
fun feedOptionsOf(uri: Uri): FeedOptions =
    FeedOptions(uri.getQueryParameter("page") ?: "", uri.getQueryParameter("category") ?: "")
