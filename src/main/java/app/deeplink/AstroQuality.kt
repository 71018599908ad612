/*
 * Uri-only deeplink result; as a data class, equal urls give equal values.
 */
package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore

data class AstroQuality(val url: Uri) : EntryPointStore(url)
