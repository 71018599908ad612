package app.deeplink

import android.net.Uri
import app.config6.AppInfo
import app.valtara.media.RoomMediaItem
import app.valtara.media.RoomUrlResolver
import entrypoint.EntryPointStore

/**
 * Route of the app's own links on one host: the environment's web host or the app host. Of the
 * entry points the home tabs save (app.deeplink3.DeeplinkNavigator.saveEntryPoint) it takes
 * "quality" (astro quality tab), "hub" (astro hub tab) and "home" (astro home screen); a room's link
 * (as RoomUrlResolver.parseRoomUri reads it: /room/, /live/ or /game/ and the id) resolves to a
 * RoomMediaDeeplink of its media type; other paths are left to the next routes. Both hosts are read
 * without scheme.
 */
class GarbebexDeeplinkHandler private constructor(private val host: String?) : DeeplinkResolver {

    constructor(environment: com.bumptech.glide.c_2) : this(Uri.parse(environment.getWebBaseUrl()).host)

    constructor(appInfo: AppInfo) : this(appInfo.host)

    override fun canHandle(uri: Uri): Boolean =
        uri.host == host && (uri.pathSegments.firstOrNull() in setOf("quality", "hub", "home") ||
            RoomUrlResolver.parseRoomUri(uri) is RoomMediaItem)

    override fun resolve(uri: Uri, map: Map<String, String>): EntryPointStore = when (uri.pathSegments.first()) {
        "quality" -> AstroQuality(uri)
        "hub" -> TelviLio(uri)
        "home" -> AstroHome(uri)
        else -> RoomMediaDeeplink(uri, (RoomUrlResolver.parseRoomUri(uri) as RoomMediaItem).mediaType)
    }
}
