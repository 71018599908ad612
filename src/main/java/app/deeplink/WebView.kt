/*
 * Data class deeplink result wrapping just the Uri.
 */
package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore

data class WebView(val url: Uri) : EntryPointStore(url)
