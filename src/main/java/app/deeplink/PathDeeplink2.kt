/*
 * Uri plus path string, the same fields as PathDeeplink in a separate type.
 */
package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore

class PathDeeplink2(
    uri: Uri,
    val path: String
) : EntryPointStore(uri)
