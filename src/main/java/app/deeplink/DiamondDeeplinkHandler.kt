package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore
import io.diamonds.api.navigation.DiamondsDiscoverPage

/**
 * Route of the diamonds kinds (Diamonds, DiamondHistory). No link path of them is known, so it
 * matches no uri yet (NEEDS its path); resolve takes the page named by ?page= (ignoring case, as
 * remote config names them), else DEFAULT.
 */
class DiamondDeeplinkHandler : DeeplinkResolver {
    override fun canHandle(uri: Uri): Boolean = false

    override fun resolve(uri: Uri, map: Map<String, String>): EntryPointStore {
        val page = uri.getQueryParameter("page")
        return Diamonds(uri, DiamondsDiscoverPage.PAGES.firstOrNull { it.name.equals(page, true) }
            ?: DiamondsDiscoverPage.DEFAULT)
    }
}
