package app.deeplink

import android.net.Uri
import app.config6.AppInfo
import entrypoint.EntryPointStore
import environment.EnvironmentResolver

class DeeplinkRouter(
    appInfo: AppInfo,
    environmentResolver: EnvironmentResolver
) {

    /**
     * First route whose canHandle accepts wins, so order matters; GarbebexDeeplinkHandler appears
     * twice with different inputs.
     */
    private val routes = listOf(
        FeedOptionsDispatcher(),
        FeedOptionsDispatcher2(),
        FeedOptionsDispatcher3(),
        ProductCenterDispatcher(),
        GarbebexDeeplinkHandler(environmentResolver.getEnvironment()),
        DiamondDeeplinkHandler(),
        CallDeeplinkHandler(),
        GarbebexDeeplinkHandler(appInfo)
    )

    fun resolve(uri: Uri, refererInfo: Map<String, String>): EntryPointStore {
        // Lazy sequence: checking stops at the first match, which returns.
        routes.asSequence()
            .filter { it.canHandle(uri) }
            .forEach { return it.resolve(uri, refererInfo) }

        // A single path segment is kept as a path deeplink.
        val wildcard = uri.takeIf { uri.pathSegments.size == 1 }
            ?.let { PathDeeplink(uri, uri.pathSegments.first()) }
        // Zero or several segments end as Unrecognized.
        return wildcard ?: Unrecognized(uri)
    }
}
