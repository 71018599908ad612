/*
 * DeeplinkRouter's fallback for Uris with exactly one path segment, keeping that segment as path.
 */
package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore

class PathDeeplink(
    uri: Uri,
    val path: String
) : EntryPointStore(uri)
