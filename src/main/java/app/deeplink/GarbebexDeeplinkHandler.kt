package app.deeplink

import android.net.Uri
import app.config6.AppInfo
import entrypoint.EntryPointStore

/**
 * Route of the app's own links on one host: the environment's web host or the app host. Of the
 * entry points the home tabs save (app.deeplink3.DeeplinkNavigator.saveEntryPoint) it takes
 * "quality" (astro quality tab), "hub" (astro hub tab) and "home" (astro home screen); other paths
 * are left to the next routes. Both hosts are read without scheme.
 */
class GarbebexDeeplinkHandler private constructor(private val host: String?) : DeeplinkResolver {

    constructor(environment: com.bumptech.glide.c_2) : this(Uri.parse(environment.getWebBaseUrl()).host)

    constructor(appInfo: AppInfo) : this(appInfo.host)

    override fun canHandle(uri: Uri): Boolean =
        uri.host == host && uri.pathSegments.firstOrNull() in setOf("quality", "hub", "home")

    override fun resolve(uri: Uri, map: Map<String, String>): EntryPointStore = when (uri.pathSegments.first()) {
        "quality" -> AstroQuality(uri)
        "hub" -> TelviLio(uri)
        else -> AstroHome(uri)
    }
}
