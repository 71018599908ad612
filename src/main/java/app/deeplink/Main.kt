/*
 * Uri-only deeplink result; copy and equality come from the data class.
 */
package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore

data class Main(val url: Uri) : EntryPointStore(url)
