/*
 * Deeplink result data class holding just the resolved Uri.
 */
package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore

data class Kundli(val url: Uri) : EntryPointStore(url)
