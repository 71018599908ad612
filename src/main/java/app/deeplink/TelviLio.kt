/*
 * Deeplink result data class that keeps only its Uri.
 */
package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore

data class TelviLio(val url: Uri) : EntryPointStore(url)
