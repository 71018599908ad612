package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore

/**
 * Route of the third feed-options kind (the activity runs it as NavigatorTask kind 23): the chat
 * tab's entry point that the feed saves (path "chat", see app.deeplink3.DeeplinkNavigator.saveEntryPoint).
 */
class FeedOptionsDispatcher3 : DeeplinkResolver {
    override fun canHandle(uri: Uri): Boolean = uri.pathSegments.firstOrNull() == "chat"

    override fun resolve(uri: Uri, map: Map<String, String>): EntryPointStore =
        FeedOptionsDeeplink3(uri, feedOptionsOf(uri))
}
