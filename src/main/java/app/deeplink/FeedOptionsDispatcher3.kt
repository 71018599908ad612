package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore

/**
 * Route of the third feed-options kind (the activity runs it as NavigatorTask kind 23). No link
 * path of this kind is known, so it matches no uri yet (NEEDS its path).
 */
class FeedOptionsDispatcher3 : DeeplinkResolver {
    override fun canHandle(uri: Uri): Boolean = false

    override fun resolve(uri: Uri, map: Map<String, String>): EntryPointStore =
        FeedOptionsDeeplink3(uri, feedOptionsOf(uri))
}
