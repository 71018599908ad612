/*
 * Uri-only deeplink result passed straight to EntryPointStore.
 */
package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore

data class DiamondHistory(val url: Uri) : EntryPointStore(url)
