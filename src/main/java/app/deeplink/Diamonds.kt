/*
 * Deeplink result carrying the Uri plus a DiamondsDiscoverPage; data class equality covers both
 * fields.
 */
package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore
import io.diamonds.api.navigation.DiamondsDiscoverPage

data class Diamonds(
    val url: Uri,
    val category: DiamondsDiscoverPage
) : EntryPointStore(url)
