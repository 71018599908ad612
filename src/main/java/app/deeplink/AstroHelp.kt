/*
 * Deeplink result wrapping only a Uri; as a data class, equality compares the url.
 */
package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore

data class AstroHelp(val url: Uri) : EntryPointStore(url)
