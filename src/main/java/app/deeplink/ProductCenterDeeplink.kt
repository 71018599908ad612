/*
 * Deeplink result carrying its Uri and the ProductCenterDeeplinkPage it targets.
 */
package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore
import io.menu.api.deeplink.ProductCenterDeeplinkPage

class ProductCenterDeeplink(
    url: Uri,
    val center: ProductCenterDeeplinkPage
) : EntryPointStore(url)
