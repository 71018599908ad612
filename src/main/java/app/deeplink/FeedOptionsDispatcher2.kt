package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore

/**
 * Route of the feed-tab kind: the live feed entry point that the feed saves (path "live", see
 * app.deeplink3.DeeplinkNavigator.saveEntryPoint) opens the home screen on the feed tab. Only that
 * single segment: a video room's link /live/<id> is left to the room route.
 */
class FeedOptionsDispatcher2 : DeeplinkResolver {
    override fun canHandle(uri: Uri): Boolean = uri.pathSegments.singleOrNull() == "live"

    override fun resolve(uri: Uri, map: Map<String, String>): EntryPointStore =
        FeedOptionsDeeplink2(uri, feedOptionsOf(uri))
}
