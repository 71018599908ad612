/*
 * Deeplink result that holds only its Uri and passes it to EntryPointStore.
 */
package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore

data class AstroHome(val url: Uri) : EntryPointStore(url)
