package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore
import io.menu.api.deeplink.ProductCenterDeeplinkPage

/**
 * Route of the product-center kind. No link path of it is known, so it matches no uri yet (NEEDS
 * its path); resolve takes the page named by ?page= (ignoring case), else DEFAULT.
 */
class ProductCenterDispatcher : DeeplinkResolver {
    override fun canHandle(uri: Uri): Boolean = false

    override fun resolve(uri: Uri, map: Map<String, String>): EntryPointStore {
        val page = uri.getQueryParameter("page")
        return ProductCenterDeeplink(uri, ProductCenterDeeplinkPage.values().firstOrNull { it.name.equals(page, true) }
            ?: ProductCenterDeeplinkPage.DEFAULT)
    }
}
