package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore
import io.diamonds.api.navigation.DiamondsDiscoverPage

/**
 * Route of the diamonds kinds (Diamonds, DiamondHistory). The history's link is the page the
 * history screen shows (DiamondHistoryViewModel: the environment's base url and "/diamond-history", its last segment);
 * no link path of Diamonds is known, so no other uri matches yet (NEEDS its path); resolve takes
 * the page named by ?page= (ignoring case, as remote config names them), else DEFAULT.
 */
class DiamondDeeplinkHandler : DeeplinkResolver {
    override fun canHandle(uri: Uri): Boolean = uri.lastPathSegment == "diamond-history"

    override fun resolve(uri: Uri, map: Map<String, String>): EntryPointStore {
        if (uri.lastPathSegment == "diamond-history") return DiamondHistory(uri)
        val page = uri.getQueryParameter("page")
        return Diamonds(uri, DiamondsDiscoverPage.PAGES.firstOrNull { it.name.equals(page, true) }
            ?: DiamondsDiscoverPage.DEFAULT)
    }
}
